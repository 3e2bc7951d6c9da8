/*
 * Inherits the parent's zero-row event list unchanged, so it shows nothing.
 */
package com.norvelio.energy.adapter;

public class DeviceManageRvAdapter extends TelesignallEventRvAdapter {
}

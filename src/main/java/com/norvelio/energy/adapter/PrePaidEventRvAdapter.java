/*
 * Reuses TelesignallEventRvAdapter unchanged, since it declares no members of its own.
 */
package com.norvelio.energy.adapter;

public class PrePaidEventRvAdapter extends TelesignallEventRvAdapter {
}

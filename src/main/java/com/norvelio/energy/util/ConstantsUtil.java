/*
 * Holds integer codes for account kind (company or personal), trial state and review results. They
 * are numbered 1 to 10 with no value repeated, so a status can be compared with == or used in a
 * switch. APP_ID is a separate string constant.
 */
package com.norvelio.energy.util;

public class ConstantsUtil {

    public static final String APP_ID = "";

    /**
     * 公司账户
     */
    public static final int COMPANY_ACCOUNT = 1;

    /**
     * 个人账户
     */
    public static final int PERSON_USER = 2;

    /**
     * 试用状态
     */
    public static final int TRIAL_USER = 3;

    /**
     * 非试用状态
     */
    public static final int NON_TRIAL_USER = 4;

    /**
     * 公司账户合过审核
     */
    public static final int COMPANY_ACCOUNT_APPLICATION = 5;

    /**
     * 个人账户已过审核
     */
    public static final int PERSON_USER_APPLICATION = 6;

    /**
     * 试用申请已审核
     */
    public static final int TRIAL_USER_APPLICATION = 7;

    /**
     * 试用已结束
     */
    public static final int TRIAL_USER_END = 8;

    /**
     * 公司账户未通过审核
     */
    public static final int COMPANY_ACCOUNT_FAIL = 9;

    /**
     * 个人账户未通过审核
     */
    public static final int PERSON_USER_FAIL = 10;



}

/*
 * Builds form parameters for each server call of the app and hands them, with a path and the
 * caller's NetworkClient callback, to one NetworkHttpClient created per instance from the given
 * Context. Each request method follows the same path: create a RequestParams, put any string or
 * file fields, then call post or get on that shared client, so the callback receives whatever the
 * client delivers. Updates and deletes still go through post but carry the intended verb in a
 * "_method" form field. Several list and update calls send numbered "params[n]" entries holding
 * field labels. The only shared state is the client, whose dialog flag setNeedDialog changes for
 * later calls on the same instance.
 */
package com.norvelio.energy.network;

import android.content.Context;

import com.norvelio.energy.bean.UserBean;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;

public class NetworkUtil {

    private static final String TAG = "NetworkUtil";

    /**
     * Kept public and handed to the client's constructor; nothing else in this class reads it
     * afterwards.
     */
    public Context mContext;
    /**
     * Created once in the constructor and reused by every request method, so a setting made
     * through setNeedDialog stays in place for later calls on this instance.
     */
    private NetworkHttpClient networkHttpClient;

    public NetworkUtil(Context context) {
        this.mContext = context;
        this.networkHttpClient = new NetworkHttpClient(context);
    }

    /**
     * Returns this so the flag can be set in the same expression that issues a request, e.g. new
     * NetworkUtil(ctx).setNeedDialog(false).login(name, pwd, cb); the flag has to be set before
     * the request method is called for it to be in place at that call.
     */
    public NetworkUtil setNeedDialog(boolean isNeedDialog) {
        networkHttpClient.setNeedDialog(isNeedDialog);
        return this;
    }

    /**
     * 请求手机验证码
     */
    public void getPhoneCode(String phoneNum, NetworkClient networkClient) {
        // Pairs with signUp and resetPwd, which send the same "phone" key together with a
        // "verification" value.
        RequestParams params = new RequestParams();
        params.put("phone", phoneNum);
        networkHttpClient.post("sendsms", params, networkClient);
    }

    /**
     * 用户注册
     * @param mUserBean 用户信息
     */
    public void signUp(UserBean mUserBean, NetworkClient networkClient) throws FileNotFoundException {
        // The five common fields are always put; the type-specific block below adds more only when
        // getType is exactly "1" or "2". getType must not return null, since equals is called on
        // it; any other value, such as "3", sends just the common fields and no "type" field at
        // all.
        RequestParams params = new RequestParams();

        // 注册类型,1为企业会员，2为个人会员
        String signType = mUserBean.getType();

        params.put("username", mUserBean.getUsername());
        params.put("password", mUserBean.getPassword());
        params.put("phone", mUserBean.getPhone());
        params.put("verification", mUserBean.getVerification());
        params.put("email", mUserBean.getEmail());

        // 按注册类型列出不同的提交参数
        if (signType.equals("2")) {
            params.put("type", mUserBean.getType());
            params.put("realname", mUserBean.getRealname());
            params.put("identity", mUserBean.getIdentity());
            params.put("companyId", mUserBean.getCompanyId());
        } else if (signType.equals("1")) {
            // For "1" the company fields go out, including the licence file; they match what
            // companyVerification posts, except that sign-up also sends companyTelephone.
            params.put("type", mUserBean.getType());
            params.put("companyName", mUserBean.getCompanyName());
            params.put("companyAddress", mUserBean.getCompanyAddress());
            params.put("companyTelephone", mUserBean.getCompanyPhone());
            // new File only wraps the path; RequestParams.put then throws FileNotFoundException
            // when the file does not exist, which leaves signUp before post runs, so no register
            // request is made.
            params.put("companyLicense", new File(mUserBean.getFilePath()));
            params.put("companyCorporation", mUserBean.getCompanyCorporation());
            params.put("companyTaxNum", mUserBean.getCompanyTaxNum());
        }

        networkHttpClient.post("register", params, networkClient);
    }

    /**
     * 用户登录
     */
    public void login(String userName, String pwd, NetworkClient networkClient) {
        // Both values are put exactly as given, with no transformation in this method.
        RequestParams params = new RequestParams();
        params.put("username", userName);
        params.put("password", pwd);
        networkHttpClient.post("login", params, networkClient);
    }

    /**
     * 重置用户密码
     */
    public void resetPwd(String phone, String code, String newPwd, NetworkClient networkClient) {
        // Unlike modifyPwd, no old password is sent, only the phone, the verification code and the
        // new password.
        RequestParams params = new RequestParams();
        params.put("verification", code);
        params.put("phone", phone);
        params.put("password", newPwd);
        // "_method" set to "put" marks this as an update while the request itself is issued
        // through post; modifyPwd, the self/update calls and the template, tag and payment updates
        // use the same pattern.
        params.put("_method", "put");
        networkHttpClient.post("password/forget", params, networkClient);
    }

    /**
     * 修改用户密码
     */
    public void modifyPwd(String oldPwd, String newPwd, NetworkClient networkClient) {
        RequestParams params = new RequestParams();
        params.put("_method", "put");
        params.put("old", oldPwd);
        params.put("password", newPwd);
        networkHttpClient.post("password", params, networkClient);
    }

    /**
     * 从服务器获取公司列表
     */
    public void companies(NetworkClient networkClient) {
        // Passes null instead of a RequestParams, as getVersion also does; every other request
        // method passes an object, empty or filled.
        networkHttpClient.post("companies", null, networkClient);
    }

    /**
     * 用户个人中心
     */
    public void getUserInfo(NetworkClient networkClient) {
        // Seventeen label strings go out as params[0] to params[16]; the indices run without gaps,
        // so a new label would take params[17] and a removed one means renumbering the rest.
        RequestParams params = new RequestParams();

        params.put("params[0]", "账号");
        params.put("params[1]", "昵称");
        params.put("params[2]", "手机");
        params.put("params[3]", "邮箱");
        params.put("params[4]", "注册时间");
        params.put("params[5]", "最近登录时间");
        params.put("params[6]", "审核状态");
        params.put("params[7]", "审核时间");
        params.put("params[8]", "用户类型");
        params.put("params[9]", "公司名称");
        params.put("params[10]", "公司地址");
        params.put("params[11]", "公司电话");
        params.put("params[12]", "营业执照");
        params.put("params[13]", "公司法人");
        params.put("params[14]", "公司税号");
        params.put("params[15]", "真实姓名");
        params.put("params[16]", "身份证号");

        networkHttpClient.post("self", params, networkClient);
    }

    /**
     * 示范模式申请状态
     */
    public void tasteStatus(NetworkClient networkClient) {
        RequestParams params = new RequestParams();
        // No fields are added; applyTrial posts to the companion path taste/apply in the same way.
        networkHttpClient.post("taste/status", params, networkClient);
    }

    /**
     * 个人信息修改
     * @param selfPhone 需要修改的手机号码
     * @param email 邮箱
     */
    public void updatePersonSelf(String selfPhone, String email, NetworkClient networkClient) {
        // Each update entry is one string of label, a "|" separator and the new value, e.g.
        // selfPhone "123" becomes "手机|123"; a null value is concatenated as the text "null",
        // giving "邮箱|null".
        RequestParams params = new RequestParams();
        params.put("_method", "put");
        params.put("params[0]", "手机|" + selfPhone);
        params.put("params[1]", "邮箱|" + email);
        networkHttpClient.post("self/update", params, networkClient);
    }

    /**
     * 企业用户信息修改
     * @param selfPhone  需要修改的手机号码
     * @param email  邮箱
     * @param companyAdd  公司地址
     * @param companyPhone  公司电话
     */
    public void updateCompanySelf(String selfPhone, String email, String companyAdd, String companyPhone, NetworkClient networkClient) {
        // Same label|value encoding as updatePersonSelf, extended with params[2] and params[3] for
        // company address and phone, posted to the same self/update path.
        RequestParams params = new RequestParams();
        params.put("_method", "put");
        params.put("params[0]", "手机|" + selfPhone);
        params.put("params[1]", "邮箱|" + email);
        params.put("params[2]", "公司地址|" + companyAdd);
        params.put("params[3]", "公司电话|" + companyPhone);
        networkHttpClient.post("self/update", params, networkClient);
    }

    /**
     * 修改个人用户申请信息
     * @param selfPhone  需要修改的手机号码
     * @param email  邮箱
     */
    public void updatePersonApplicationSelf(String selfPhone, String email, NetworkClient networkClient) {
        // Uses the label|value pairs of updatePersonSelf but posts to register/edit with type "2"
        // and no "_method" field, like personVerification.
        RequestParams params = new RequestParams();
        params.put("type", "2");
        params.put("params[0]", "手机|" + selfPhone);
        params.put("params[1]", "邮箱|" + email);
        networkHttpClient.post("register/edit", params, networkClient);
    }

    /**
     * 获取公司模板列表
     */
    public void getCompanysModel(NetworkClient networkClient){
        RequestParams params = new RequestParams();
        // One of three methods here issued with get, along with getTagList and getPowerType; this
        // reads from companyModel, the same path addCompanyModel posts to.
        networkHttpClient.get("companyModel", params, networkClient);
    }

    /**
     * 获取版本信息
     */
    public void getVersion(NetworkClient networkClient){
        // The path carries its own query string rather than putting g, m and a into RequestParams,
        // unlike the plain paths elsewhere; infoCentreNewOrderDeal uses the same form.
        networkHttpClient.post("index.php?g=App&m=Login&a=check_version", null, networkClient);
    }

    /**
     * 提交工单处理
     * @param orderId 工单号
     * @param pics 工单图片
     */
    public void infoCentreNewOrderDeal(String orderId, String pics, String text1,
                                       String text2, String text3, String text4,
                                       NetworkClient networkClient){
        RequestParams params = new RequestParams();

        // Concatenating with "" turns the value into text, so a null orderId is sent as the string
        // "null".
        params.put("orderId", "" + orderId);
        // pics is a single string put as given; no file is attached here, unlike the licence in
        // companyVerification.
        params.put("pics",  pics);
        params.put("text1", text1);
        params.put("text2", text2);
        params.put("text3", text3);
        params.put("text4", text4);

        networkHttpClient.post("index.php?g=App&m=InfoCentreNew&a=orderDeal", params, networkClient);
    }

    /**
     * 电表总数
     */
    public void getDeviceCount(NetworkClient networkClient){
        RequestParams params = new RequestParams();
        networkHttpClient.post("device/count", params, networkClient);
    }

    /**
     * 进入示范模式
     */
    public void applyTrial(NetworkClient networkClient){
        RequestParams params = new RequestParams();
        networkHttpClient.post("taste/apply", params, networkClient);
    }

    /**
     * 个人申请——真实姓名，身份证号，公司ID
     */
    public void personVerification(String realname, String idNum, String company, NetworkClient networkClient) {
        // Same four keys as the "2" branch of signUp, sent to register/edit for an existing
        // account.
        RequestParams params = new RequestParams();
        params.put("type", "2");
        params.put("realname", realname);
        params.put("identity", idNum);
        params.put("companyId", company);
        networkHttpClient.post("register/edit", params, networkClient);
    }

    /**
     * 企业申请——公司名称，公司地址，营业执照，公司法人，公司税号
     */
    public void companyVerification(String compyName, String compyAddress, String filePath,
                                    String companyCorporation, String companyTaxNum,
                                    NetworkClient networkClient) throws FileNotFoundException {
        RequestParams params = new RequestParams();

        // Type is fixed to "1"; the licence is wrapped in a File and put, and a missing file makes
        // put throw FileNotFoundException, so the method exits before posting.
        params.put("type", "1");
        params.put("companyName", compyName);
        params.put("companyAddress", compyAddress);
        params.put("companyLicense", new File(filePath));
        params.put("companyCorporation", companyCorporation);
        params.put("companyTaxNum", companyTaxNum);

        networkHttpClient.post("register/edit", params, networkClient);
    }

    /**
     * 修改企业信息
     */
    public void modifyCompanyInfo(String compyAddress, String compyPhone, NetworkClient networkClient){
        RequestParams params = new RequestParams();

        // Only the exact string "无" is replaced by an empty value, so it yields "公司电话|"; any other
        // value is concatenated unchanged, and null gives "公司电话|null" since "无".equals(null) is
        // false.
        if ("无".equals(compyPhone)) {
            compyPhone = "";
        }

        params.put("_method", "put");
        params.put("params[0]", "公司地址|" + compyAddress);
        params.put("params[1]", "公司电话|" + compyPhone);
        networkHttpClient.post("self/update", params, networkClient);
    }

    /**
     * 获取企业用户列表(企业公用)
     */
    public void companyUserList(NetworkClient networkClient){
        // Requests only one label, params[0]; getRegisterList asks for two.
        RequestParams params = new RequestParams();
        params.put("params[0]", "账号");
        networkHttpClient.post("users", params, networkClient);
    }

    /**
     * 新增一个公司模板
     * @param modelName 模板名称
     * @param tagId     标签ID
     * @param parentId  模板父节点ID
     */
    public void addCompanyModel(String modelName, String tagId, String parentId, NetworkClient networkClient){
        // Posting to the base path creates a template; update and delete append the id to the same
        // path instead.
        RequestParams params = new RequestParams();
        params.put("name", modelName);
        params.put("tagId", tagId);
        params.put("parentId", parentId);
        networkHttpClient.post("companyModel", params, networkClient);
    }

    /**
     * 更新一个公司模板
     * @param modelId   模板ID
     * @param modelName 模板名称
     * @param parentId  模板父节点ID
     * @param tagId     标签ID
     */
    public void updateCompanyModel(String modelId, String modelName, String parentId, String tagId, NetworkClient networkClient){
        RequestParams params = new RequestParams();
        params.put("_method", "put");
        params.put("name", modelName);
        params.put("parentId", parentId);
        params.put("tagId", tagId);
        // The id is appended to the path, e.g. modelId "7" gives "companyModel/7"; a null id would
        // give "companyModel/null". The update intent rides in "_method" while name, parentId and
        // tagId carry the new values.
        networkHttpClient.post("companyModel/" + modelId, params, networkClient);
    }

    /**
     * 删除一个公司模板
     * @param modelId 模板ID
     */
    public void deleteCompanyModel(String modelId, NetworkClient networkClient){
        RequestParams params = new RequestParams();
        // Apart from "_method" set to "delete" no body field is sent; the target is named only by
        // the id in the path.
        params.put("_method", "delete");
        networkHttpClient.post("companyModel/" + modelId, params, networkClient);
    }

    /**
     * 获取公司模板标签列表
     */
    public void getTagList(NetworkClient networkClient) {
        RequestParams params = new RequestParams();
        networkHttpClient.get("companyModelTag", params, networkClient);
    }

    /**
     * 新增标签
     * @param tagName 标签名称
     * @param tagOrder  标签排序值
     */
    public void addTag(String tagName, String tagOrder, NetworkClient networkClient){
        RequestParams params = new RequestParams();
        // The order value is put as the caller's string, with no conversion or range check here.
        params.put("tagName", tagName);
        params.put("order", tagOrder);
        networkHttpClient.post("companyModelTag", params, networkClient);
    }

    /**
     * 删除标签
     * @param tagId 标签ID
     */
    public void deleteTag(String tagId, NetworkClient networkClient){
        RequestParams params = new RequestParams();
        params.put("_method", "delete");
        // Mirrors deleteCompanyModel for tags, e.g. tagId "3" gives "companyModelTag/3".
        networkHttpClient.post("companyModelTag/" + tagId, params, networkClient);
    }

    /**
     * 更新标签
     * @param tagId 标签ID
     * @param tagName 标签名称
     * @param tagOrder 标签排序值
     */
    public void updateTag(String tagId, String tagName, String tagOrder, NetworkClient networkClient){
        RequestParams params = new RequestParams();
        // Same path as deleteTag, told apart only by "_method" being "put" and by the tagName and
        // order fields.
        params.put("_method", "put");
        params.put("tagName", tagName);
        params.put("order", tagOrder);
        networkHttpClient.post("companyModelTag/" + tagId, params, networkClient);
    }

    /**
     * 获取待处理用户列表
     */
    public void getRegisterList(NetworkClient networkClient){
        RequestParams params = new RequestParams();
        params.put("params[0]", "账号");
        params.put("params[1]", "身份证号");
        networkHttpClient.post("register/list", params, networkClient);
    }

    /**
     * 用户申请审核
     * @param userId 用户id
     * @param type 审核类型
     */
    public void registerReview(String userId, String type, NetworkClient networkClient){
        RequestParams params = new RequestParams();
        params.put("userId", userId);
        // type is passed through unchanged; this method does not limit it to any set of values.
        params.put("type", type);
        networkHttpClient.post("register/review", params, networkClient);
    }

    /**
     * 获取权限分配类型
     */
    public void getPowerType(NetworkClient networkClient){
        RequestParams params = new RequestParams();
        // Read with get, unlike getPowerSelf and getNextLevelPermission, which post empty params
        // to power/selflist and power/sublist.
        networkHttpClient.get("power/type", params, networkClient);
    }

    /**
     * 获取当前账号的权限
     */
    public void getPowerSelf(NetworkClient networkClient){
        RequestParams params = new RequestParams();
        networkHttpClient.post("power/selflist", params, networkClient);
    }

    /**
     * 获取当前账号下级权限
     */
    public void getNextLevelPermission(NetworkClient networkClient){
        RequestParams params = new RequestParams();
        networkHttpClient.post("power/sublist", params, networkClient);
    }

    /**
     * 为设备授权
     * @param deviceIds 设备ID
     * @param powerTypeId  权限类型
     * @param userId    用户id
     */
    public void deviceAuthorized(String deviceIds, String powerTypeId, String userId, NetworkClient networkClient){
        RequestParams params = new RequestParams();
        // deviceIds is one string, so joining several ids is up to the caller. powerTypeId is sent
        // under the key "powerId", while both deviceUnBind overloads send theirs as "powerTypeId".
        params.put("deviceIds",deviceIds);
        params.put("powerId", powerTypeId);
        params.put("userId", userId);
        networkHttpClient.post("device/authorization",params,networkClient);
    }

    /**
     * 解除电表权限
     * @param userId  用户id
     * @param powerTypeId  权限类型
     */
    public void deviceUnBind(String userId, String powerTypeId, NetworkClient networkClient){
        // Overloaded with the four-argument version below; this one omits deviceIds, the other
        // adds it, and both post to power/unbind with "_method" set to "delete".
        RequestParams params = new RequestParams();
        params.put("_method", "delete");
        params.put("userId", userId);
        params.put("powerTypeId", powerTypeId);
        networkHttpClient.post("power/unbind", params, networkClient);
    }

    /**
     * 企业管理——解绑电表
     * @param userId        用户id
     * @param powerTypeId   用户权限类型
     * @param notCheckDeviceId  需要解绑的电表ID
     */
    public void deviceUnBind(String userId, String powerTypeId, String notCheckDeviceId, NetworkClient networkClient){
        RequestParams params = new RequestParams();
        params.put("_method", "delete");
        params.put("userId", userId);
        params.put("powerTypeId", powerTypeId);
        // notCheckDeviceId is sent under "deviceIds", the same key deviceAuthorized uses.
        params.put("deviceIds", notCheckDeviceId);
        networkHttpClient.post("power/unbind", params, networkClient);
    }

    /**
     * 获取(指定)模板表具列表
     * @param modelId 模板id
     */
    public void modelDevices(String modelId, NetworkClient networkClient){
        RequestParams params = new RequestParams();

        // Same six labels in the same order as deviceList plus a modelId field; the two share the
        // devices path and differ only in that field.
        params.put("modelId", modelId);
        params.put("params[0]", "设备名称");
        params.put("params[1]", "挂载模型");
        params.put("params[2]", "安装地点");
        params.put("params[3]", "安装日期");
        params.put("params[4]", "规格参数");
        params.put("params[5]", "设备类型");

        networkHttpClient.post("devices", params, networkClient);
    }

    /**
     * 获取表具列表
     */
    public void deviceList(NetworkClient networkClient){
        RequestParams params = new RequestParams();
        params.put("params[0]", "设备名称");
        params.put("params[1]", "挂载模型");
        params.put("params[2]", "安装地点");
        params.put("params[3]", "安装日期");
        params.put("params[4]", "规格参数");
        params.put("params[5]", "设备类型");
        networkHttpClient.post("devices", params, networkClient);
    }

    /**
     * 获取电表资产信息
     */
    public void deviceAssetInfo(String deviceId, NetworkClient networkClient){
        // Posts to the singular device path with seven labels in a different order from
        // deviceList, adding 电表费率 at params[5]; keep the indices consecutive when editing.
        RequestParams params = new RequestParams();
        params.put("deviceId", deviceId);
        params.put("params[0]", "设备名称");
        params.put("params[1]", "设备类型");
        params.put("params[2]", "规格参数");
        params.put("params[3]", "安装日期");
        params.put("params[4]", "安装地点");
        params.put("params[5]", "电表费率");
        params.put("params[6]", "挂载模型");
        networkHttpClient.post("device", params, networkClient);
    }

    /**
     * 获取带有数据值的模板下设备列表
     * @param modelId 模板id
     */
    public void modelDevicesWithdata(String modelId, NetworkClient networkClient){
        // Only two labels are requested here, together with modelId.
        RequestParams params = new RequestParams();
        params.put("params[0]", "设备名称");
        params.put("params[1]", "设备类型");
        params.put("modelId", modelId);
        networkHttpClient.post("devices/withdata", params, networkClient);
    }

    /**
     * 将设备挂载到模型上
     * @param deviceId 设备ID
     * @param modelId  模型ID
     */
    public void deviceMount(String deviceId, String modelId, NetworkClient networkClient){
        RequestParams params = new RequestParams();
        // One device and one model per call; mounting several devices means one call each.
        params.put("deviceId", deviceId);
        params.put("modelId", modelId);
        networkHttpClient.post("device/mount", params, networkClient);
    }

    /**
     * 电表出账情况
     * @param deviceId 设备ID
     */
    public void billDetail(String deviceId, NetworkClient networkClient){
        RequestParams params = new RequestParams();
        params.put("deviceId", deviceId);
        networkHttpClient.post("bill/detail", params, networkClient);
    }

    /**
     * 结算操作
     * @param deviceId 设备ID
     * @param totalFee 总费用
     * @param splitFee 分摊费用，为空时不提交
     * @param explain   说明，为空时不提交
     */
    public void billSettlement(String deviceId, String totalFee, String splitFee, String explain, NetworkClient networkClient){
        RequestParams params = new RequestParams();
        params.put("deviceId", deviceId);
        params.put("totalFee", totalFee);

        // Both optional fields are put only when non-null and not equal to "", e.g. splitFee null
        // or "" leaves the key out entirely, while " " (a space) is still sent because it differs
        // from "".
        if (splitFee != null && !splitFee.equals("")) {
            params.put("splitFee", splitFee);
        }

        if (explain != null && !explain.equals("")) {
            params.put("explain", explain);
        }

        networkHttpClient.post("bill", params, networkClient);
    }

    /**
     * 获取充值记录
     * @param deviceId 设备ID
     */
    public void rechargeLog(String deviceId, NetworkClient networkClient){

        RequestParams params = new RequestParams();
        params.put("deviceId", deviceId);
        // A fixed "num" of "3" is sent with every call; callers cannot change it.
        params.put("num", "3");

        networkHttpClient.post("payment/recharge/log", params, networkClient);
    }

    /**
     * 获取账单记录
     * @param deviceId 设备ID
     */
    public void billRecord(String deviceId, NetworkClient networkClient){
        RequestParams params = new RequestParams();
        params.put("deviceId", deviceId);
        // Shares bill/log with accountBillRecord; this one sends deviceId, the other sends no
        // fields.
        networkHttpClient.post("bill/log", params, networkClient);
    }

    /**
     * 获取当前账号的账单记录
     */
    public void accountBillRecord(NetworkClient networkClient) {
        RequestParams params = new RequestParams();
        networkHttpClient.post("bill/log", params, networkClient);
    }

    //新增支付配置
    public void addPaymentConfig(String appId, String mchId, String key, NetworkClient networkClient){
        // The key argument goes out as "apiKey", and paymentType is "1" here, in getPayConfig and
        // in modifyPayConfig alike.
        RequestParams params = new RequestParams();
        params.put("appId", appId);
        params.put("mchId", mchId);
        params.put("apiKey", key);
        params.put("paymentType", "1");
        networkHttpClient.post("payment/config", params, networkClient);
    }

    //根据支付类型查询支付配置
    public void getPayConfig(NetworkClient networkClient){
        RequestParams params = new RequestParams();
        params.put("paymentType", "1");
        networkHttpClient.post("payment/config/info", params, networkClient);
    }

    //更新支付配置
    public void modifyPayConfig(String appId, String mchId, String key, NetworkClient networkClient){
        RequestParams params = new RequestParams();
        // Same path and fields as addPaymentConfig; only the "_method" "put" entry sets an update
        // apart from a create.
        params.put("_method", "put");
        params.put("appId", appId);
        params.put("mchId", mchId);
        params.put("apiKey", key);
        params.put("paymentType", "1");
        networkHttpClient.post("payment/config", params, networkClient);
    }

    //获取总用电量
    public void monthTotalElectricity(NetworkClient networkClient) {
        RequestParams params = new RequestParams();
        // This and the two methods below post empty params to realtime/electric, realtime/byday
        // and realtime/bymonth and differ only in the path.
        networkHttpClient.post("realtime/electric", params, networkClient);
    }

    //获取天用电(图)
    public void dayElectricity(NetworkClient networkClient) {
        RequestParams params = new RequestParams();
        networkHttpClient.post("realtime/byday", params, networkClient);
    }

    //获取月用电(图)
    public void monthElectricity(NetworkClient networkClient) {
        RequestParams params = new RequestParams();
        networkHttpClient.post("realtime/bymonth", params, networkClient);
    }
}

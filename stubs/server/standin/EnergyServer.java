// Stand-in for the app's server, which cannot be reached from here: the endpoints the screens call, on an
// in-memory store loaded from stubs/server/seed.json. Replies are HTTP 200 with {"status":10000,"data":...}
// or {"status":0,"msg":"..."}. Run alone (port 8080, 0 for any free one):
//   mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=standin.EnergyServer -Dport=8080
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;

public class EnergyServer {
    private static final String[] SELF_LABELS = {"账号", "昵称", "手机", "邮箱", "注册时间", "最近登录时间", "审核状态",
            "审核时间", "用户类型", "真实姓名", "身份证号"};
    private static final String[] COMPANY_LABELS = {"公司名称", "公司地址", "公司电话", "营业执照", "公司法人", "公司税号"};

    private final JsonObject store;
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();
    private final HttpServer http;
    private int nextId = 1000;

    /** A failure answer: {"status":0,"msg":msg}. */
    private static class Failure extends RuntimeException {
        Failure(String msg) {
            super(msg);
        }
    }

    public EnergyServer(int port, String seedPath) throws IOException {
        store = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** The address the app's energy.server setting takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The SMS code last sent to a phone, as the gateway would deliver it. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public static void main(String[] args) throws IOException {
        EnergyServer server = new EnergyServer(Integer.getInteger("port", 8080), "stubs/server/seed.json");
        System.out.println("Energy stand-in server at " + server.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject reply = new JsonObject();
        try {
            Map<String, String> form = new HashMap<>();
            Map<String, File> files = new HashMap<>();
            parseQuery(exchange.getRequestURI().getRawQuery(), form);
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), form, files);
            } else {
                parseQuery(new String(body, StandardCharsets.UTF_8), form);
            }
            String method = form.containsKey("_method") ? form.get("_method").toUpperCase() : exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath().substring(1);
            reply.addProperty("status", 10000);
            reply.add("data", route(method, path, form, files));
        } catch (RuntimeException e) {
            reply = new JsonObject();
            reply.addProperty("status", 0);
            reply.addProperty("msg", e instanceof Failure ? e.getMessage() : "请求参数错误");
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonElement route(String method, String path, Map<String, String> f, Map<String, File> files) {
        String[] parts = path.split("/");
        switch (path) {
            case "sendsms": return sendSms(f.get("phone"));
            case "register": return register(f, files);
            case "login": return login(f.get("username"), f.get("password"));
            case "password/forget": return forgetPassword(f);
            case "companies": return companies();
            default: break;
        }
        JsonObject user = find("users", "userId", sessions.get(f.get("key")));
        if (user == null) {
            throw new Failure("请先登录");
        }
        switch (path) {
            case "password": return changePassword(user, f.get("old"), f.get("password"));
            case "self": return self(user);
            case "self/update": return updateSelf(user, f);
            case "taste/status": return tasteStatus(user);
            case "taste/apply": return applyTrial(user);
            case "register/edit": return applyVerification(user, f, files);
            case "register/list": return registrations(user);
            case "register/review": return review(user, f.get("userId"), f.get("type"));
            case "companyModelTag": return "GET".equals(method) ? tags(user) : saveTag(user, new JsonObject(), f);
            case "companyModel": return "GET".equals(method) ? obj("model", ofCompany("models", user)) : saveModel(user, new JsonObject(), f);
            case "device/count": return deviceCount(user);
            case "devices": return devices(user);
            case "device": return deviceAsset(device(user, f.get("deviceId")));
            case "devices/withdata": return devicesWithData(user, f.get("modelId"));
            case "device/mount": return mount(user, f.get("deviceId"), f.get("modelId"));
            case "power/type": return obj("powerType", store.getAsJsonArray("powerTypes"));
            case "power/selflist": return grantsOf(user, true);
            case "power/sublist": return grantsOf(user, false);
            case "users": return members(user);
            case "device/authorization": return authorize(user, f);
            case "bill/detail": return billDetail(user, device(user, f.get("deviceId")));
            case "bill": return settle(user, device(user, f.get("deviceId")), f);
            case "bill/log": return billLog(user, f.get("deviceId"));
            case "payment/recharge/log": return rechargeLog(user, device(user, f.get("deviceId")), Integer.parseInt(f.get("num")));
            case "payment/config/info": return payConfig(user);
            case "payment/config": return savePayConfig(user, f);
            case "realtime/electric": return totalEnergy(user);
            case "realtime/byday": return totals(user, "daily");
            case "realtime/bymonth": return totals(user, "monthly");
            default: break;
        }
        if (parts.length == 2 && parts[0].equals("companyModelTag")) {
            JsonObject tag = owned(user, "tags", "TagId", parts[1]);
            return "DELETE".equals(method) ? remove("tags", tag) : saveTag(user, tag, f);
        }
        if (parts.length == 2 && parts[0].equals("companyModel")) {
            JsonObject model = owned(user, "models", "ModelId", parts[1]);
            return "DELETE".equals(method) ? deleteModel(model) : saveModel(user, model, f);
        }
        throw new Failure("未知接口: " + path);
    }

    // ---- accounts ----

    private JsonElement sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        // The code is only printed to standard output and held in smsCodes for smsCode to return;
        // no text message reaches the phone, as one would from the app's server.
        System.out.println("[SMS to " + phone + "] 验证码 " + code);
        return new JsonObject();
    }

    private void checkCode(Map<String, String> f) {
        String code = smsCodes.get(f.get("phone"));
        if (code == null || !code.equals(f.get("verification"))) {
            throw new Failure("验证码错误!");
        }
    }

    private JsonElement register(Map<String, String> f, Map<String, File> files) {
        if (f.get("username") == null || f.get("username").isEmpty() || f.get("password") == null) {
            throw new Failure("请填写账号和密码");
        }
        if (find("users", "账号", f.get("username")) != null) {
            throw new Failure("该账号已被注册");
        }
        checkCode(f);
        JsonObject user = new JsonObject();
        user.addProperty("userId", newId());
        user.addProperty("账号", f.get("username"));
        user.addProperty("password", f.get("password"));
        user.addProperty("手机", f.get("phone"));
        user.addProperty("邮箱", f.get("email"));
        user.addProperty("注册时间", now());
        user.addProperty("tasteStatus", -1);
        applyVerification(user, f, files);
        smsCodes.remove(f.get("phone"));
        store.getAsJsonArray("users").add(user);
        return obj("key", newSession(user));
    }

    private JsonElement login(String name, String password) {
        JsonObject user = find("users", "账号", name);
        if (user == null || !str(user, "password").equals(password)) {
            throw new Failure("账号或密码错误");
        }
        user.addProperty("最近登录时间", now());
        return obj("key", newSession(user));
    }

    private JsonElement forgetPassword(Map<String, String> f) {
        checkCode(f);
        JsonObject user = find("users", "手机", f.get("phone"));
        if (user == null) {
            throw new Failure("该手机号未注册");
        }
        smsCodes.remove(f.get("phone"));
        user.addProperty("password", f.get("password"));
        return obj("key", newSession(user));
    }

    private JsonElement changePassword(JsonObject user, String old, String password) {
        if (!str(user, "password").equals(old)) {
            throw new Failure("旧密码错误");
        }
        user.addProperty("password", password);
        return new JsonObject();
    }

    private JsonElement companies() {
        JsonArray list = new JsonArray();
        for (JsonObject company : each("companies")) {
            JsonObject admin = find("users", "userId", str(company, "adminId"));
            if (admin != null && "2".equals(str(admin, "审核状态"))) {
                JsonObject item = obj("id", str(company, "id"));
                item.addProperty("name", str(company, "公司名称"));
                list.add(item);
            }
        }
        return list;
    }

    private JsonElement self(JsonObject user) {
        JsonObject self = new JsonObject();
        for (String label : SELF_LABELS) {
            self.add(label, user.has(label) ? user.get(label) : JsonNull.INSTANCE);
        }
        JsonObject company = find("companies", "id", str(user, "companyId"));
        for (String label : COMPANY_LABELS) {
            self.add(label, company != null && company.has(label) ? company.get(label) : JsonNull.INSTANCE);
        }
        return self;
    }

    private JsonElement updateSelf(JsonObject user, Map<String, String> f) {
        JsonObject company = find("companies", "id", str(user, "companyId"));
        for (int i = 0; f.containsKey("params[" + i + "]"); i++) {
            String[] pair = f.get("params[" + i + "]").split("\\|", 2);
            boolean companyField = pair[0].startsWith("公司");
            if (companyField && (company == null || !str(company, "adminId").equals(str(user, "userId")))) {
                throw new Failure("只有企业管理员可以修改企业信息");
            }
            (companyField ? company : user).addProperty(pair[0], pair.length > 1 ? pair[1] : "");
        }
        return new JsonObject();
    }

    private JsonElement tasteStatus(JsonObject user) {
        int status = user.get("tasteStatus").getAsInt();
        if (status == 1 && str(user, "endtime").compareTo(now()) < 0) {
            status = 2;
            user.addProperty("tasteStatus", 2);
        }
        JsonObject data = obj("endtime", str(user, "endtime"));
        data.addProperty("tasteStatus", status);
        return data;
    }

    private JsonElement applyTrial(JsonObject user) {
        if (user.get("tasteStatus").getAsInt() != -1) {
            throw new Failure("已申请过试用");
        }
        user.addProperty("tasteStatus", 0);
        return new JsonObject();
    }

    /** Type 2 applies to join a company, type 1 registers a company; no type leaves the user unverified. */
    private JsonElement applyVerification(JsonObject user, Map<String, String> f, Map<String, File> files) {
        String type = f.get("type");
        user.addProperty("审核状态", "0");
        if ("2".equals(type)) {
            if (find("companies", "id", f.get("companyId")) == null) {
                throw new Failure("请选择你就职的公司");
            }
            user.addProperty("真实姓名", f.get("realname"));
            user.addProperty("身份证号", f.get("identity"));
            user.addProperty("companyId", f.get("companyId"));
        } else if ("1".equals(type)) {
            File license = files.get("companyLicense");
            if (license == null) {
                throw new Failure("请上传营业执照");
            }
            JsonObject company = obj("id", newId());
            company.addProperty("公司名称", f.get("companyName"));
            company.addProperty("公司地址", f.get("companyAddress"));
            company.addProperty("公司电话", f.get("companyTelephone"));
            company.addProperty("营业执照", license.getPath());
            company.addProperty("公司法人", f.get("companyCorporation"));
            company.addProperty("公司税号", f.get("companyTaxNum"));
            company.addProperty("adminId", str(user, "userId"));
            store.getAsJsonArray("companies").add(company);
            user.addProperty("companyId", str(company, "id"));
        } else {
            return new JsonObject();
        }
        user.addProperty("用户类型", type);
        user.addProperty("tasteStatus", -1);
        return new JsonObject();
    }

    private JsonElement registrations(JsonObject admin) {
        JsonArray list = new JsonArray();
        for (JsonObject user : each("users")) {
            if ("2".equals(str(user, "用户类型")) && "0".equals(str(user, "审核状态")) && isAdminOf(admin, str(user, "companyId"))) {
                JsonObject item = obj("userId", str(user, "userId"));
                item.addProperty("账号", str(user, "账号"));
                item.addProperty("身份证号", str(user, "身份证号"));
                list.add(item);
            }
        }
        return obj("list", list);
    }

    private JsonElement review(JsonObject admin, String userId, String type) {
        JsonObject user = find("users", "userId", userId);
        if (user == null || !isAdminOf(admin, str(user, "companyId")) || !("1".equals(type) || "2".equals(type))) {
            throw new Failure("无权审核该用户");
        }
        user.addProperty("审核状态", type);
        user.addProperty("审核时间", now());
        return new JsonObject();
    }

    // ---- tags and models ----

    private JsonElement tags(JsonObject user) {
        JsonArray tags = ofCompany("tags", user);
        if (tags.size() == 0) {
            throw new Failure("暂无添加标签记录!");
        }
        return obj("tags", tags);
    }

    private JsonElement saveTag(JsonObject user, JsonObject tag, Map<String, String> f) {
        if (f.get("tagName") == null || f.get("tagName").isEmpty() || f.get("order") == null || !f.get("order").matches("-?\\d+")) {
            throw new Failure("请输入标签名字和整数顺序");
        }
        if (!tag.has("TagId")) {
            tag.addProperty("TagId", newId());
            tag.addProperty("UserId", str(user, "userId"));
            tag.addProperty("companyId", str(user, "companyId"));
            store.getAsJsonArray("tags").add(tag);
        }
        for (JsonObject model : each("models")) {
            if (str(tag, "TagId").equals(str(model, "TagId"))) {
                model.addProperty("标签", f.get("tagName"));
            }
        }
        tag.addProperty("名称", f.get("tagName"));
        tag.addProperty("排序", f.get("order"));
        return new JsonObject();
    }

    private JsonElement saveModel(JsonObject user, JsonObject model, Map<String, String> f) {
        JsonObject tag = owned(user, "tags", "TagId", f.get("tagId"));
        String parentId = f.get("parentId") == null ? "0" : f.get("parentId");
        if (!"0".equals(parentId) && owned(user, "models", "ModelId", parentId) != null) {
            for (String p = parentId; !"0".equals(p); p = str(find("models", "ModelId", p), "parentId")) {
                if (p.equals(str(model, "ModelId"))) {
                    throw new Failure("上级模型不能是自己或下级模型");
                }
            }
        }
        if (!model.has("ModelId")) {
            model.addProperty("ModelId", newId());
            model.addProperty("UserId", str(user, "userId"));
            model.addProperty("companyId", str(user, "companyId"));
            model.addProperty("排序", "0");
            store.getAsJsonArray("models").add(model);
        }
        model.addProperty("名称", f.get("name"));
        model.addProperty("parentId", parentId);
        model.addProperty("TagId", str(tag, "TagId"));
        model.addProperty("标签", str(tag, "名称"));
        return new JsonObject();
    }

    /** Deletes the model with its sub-models; their devices are unmounted. */
    private JsonElement deleteModel(JsonObject model) {
        for (JsonObject child : each("models")) {
            if (str(model, "ModelId").equals(str(child, "parentId"))) {
                deleteModel(child);
            }
        }
        for (JsonObject device : each("devices")) {
            if (str(model, "ModelId").equals(str(device, "挂载模型"))) {
                device.add("挂载模型", JsonNull.INSTANCE);
            }
        }
        return remove("models", model);
    }

    // ---- devices ----

    /** The company's devices for its administrator, the devices granted to anyone else. */
    private List<JsonObject> visibleDevices(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject device : each("devices")) {
            if (isAdminOf(user, str(device, "companyId")) || hasGrant(user, device, null)) {
                list.add(device);
            }
        }
        return list;
    }

    private JsonObject device(JsonObject user, String deviceId) {
        for (JsonObject device : visibleDevices(user)) {
            if (str(device, "deviceId").equals(deviceId)) {
                return device;
            }
        }
        throw new Failure("没有该设备");
    }

    private JsonElement deviceCount(JsonObject user) {
        List<JsonObject> devices = visibleDevices(user);
        if (devices.isEmpty()) {
            throw new Failure("暂无设备");
        }
        JsonObject count = new JsonObject();
        for (JsonObject device : devices) {
            String model = str(device, "挂载模型");
            if (model != null) {
                if (!count.has(model)) {
                    count.add(model, new JsonArray());
                }
                count.getAsJsonArray(model).add(obj("deviceId", str(device, "deviceId")));
            }
        }
        if (count.size() == 0) {
            throw new Failure("设备没有挂载模型!");
        }
        return count;
    }

    private JsonElement devices(JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonObject device : visibleDevices(user)) {
            JsonObject item = copy(device, "deviceId", "设备名称", "设备类型", "设备类型名称", "规格参数", "安装日期", "安装地点", "挂载模型");
            item.addProperty("模型名称", modelName(device));
            list.add(item);
        }
        return obj("devices", list);
    }

    private JsonElement deviceAsset(JsonObject device) {
        JsonObject asset = copy(device, "设备名称", "设备类型", "规格参数", "安装日期", "安装地点", "电表费率");
        asset.addProperty("挂载模型", modelName(device));
        return obj("device", asset);
    }

    private JsonElement devicesWithData(JsonObject user, String modelId) {
        JsonArray list = new JsonArray();
        for (JsonObject device : visibleDevices(user)) {
            if (modelId == null || modelId.isEmpty() || modelId.equals(str(device, "挂载模型"))) {
                JsonObject item = copy(device, "deviceId", "设备名称", "设备类型", "设备类型名称");
                item.add("预付费信息", copy(device, "付费账号", "余额"));
                item.add("实时数据", device.get("readings"));
                list.add(item);
            }
        }
        return obj("devices", list);
    }

    private JsonElement mount(JsonObject user, String deviceId, String modelId) {
        JsonObject device = device(user, deviceId);
        if (!isAdminOf(user, str(device, "companyId")) || owned(user, "models", "ModelId", modelId) == null) {
            throw new Failure("设备挂载失败");
        }
        device.addProperty("挂载模型", modelId);
        return new JsonObject();
    }

    // ---- permissions ----

    private boolean hasGrant(JsonObject user, JsonObject device, String powerName) {
        for (JsonObject grant : each("grants")) {
            if (str(grant, "userId").equals(str(user, "userId")) && str(grant, "deviceId").equals(str(device, "deviceId"))
                    && (powerName == null || powerName.equals(str(find("powerTypes", "PowerTypeId", str(grant, "powerTypeId")), "权限")))) {
                return true;
            }
        }
        return false;
    }

    /** The user's own grants, or those of the other users of the company the user administers. */
    private JsonElement grantsOf(JsonObject user, boolean own) {
        JsonArray list = new JsonArray();
        for (JsonObject grant : each("grants")) {
            JsonObject holder = find("users", "userId", str(grant, "userId"));
            boolean match = own ? holder == user : holder != user && isAdminOf(user, str(holder, "companyId"));
            if (match) {
                JsonObject item = obj("userId", str(holder, "userId"));
                item.addProperty("userName", str(holder, "账号"));
                item.addProperty("powerTypeId", str(grant, "powerTypeId"));
                item.addProperty("powerName", str(find("powerTypes", "PowerTypeId", str(grant, "powerTypeId")), "权限"));
                item.addProperty("deviceId", str(grant, "deviceId"));
                item.addProperty("设备名称", str(find("devices", "deviceId", str(grant, "deviceId")), "设备名称"));
                list.add(item);
            }
        }
        if (own && list.size() == 0) {
            throw new Failure("没有设备授权记录!");
        }
        return obj("list", list);
    }

    private JsonElement members(JsonObject admin) {
        JsonArray list = new JsonArray();
        for (JsonObject user : each("users")) {
            if (user != admin && "2".equals(str(user, "用户类型")) && "2".equals(str(user, "审核状态")) && isAdminOf(admin, str(user, "companyId"))) {
                JsonObject item = obj("userId", str(user, "userId"));
                item.addProperty("账号", str(user, "账号"));
                list.add(item);
            }
        }
        return obj("list", list);
    }

    /** Replaces the member's grants of one permission type with the given devices. */
    private JsonElement authorize(JsonObject admin, Map<String, String> f) {
        JsonObject member = find("users", "userId", f.get("userId"));
        if (member == null || !isAdminOf(admin, str(member, "companyId")) || find("powerTypes", "PowerTypeId", f.get("powerId")) == null) {
            throw new Failure("操作失败");
        }
        List<JsonObject> devices = new ArrayList<>();
        for (String deviceId : f.get("deviceIds").split(",")) {
            devices.add(device(admin, deviceId));
        }
        for (JsonObject grant : each("grants")) {
            if (str(grant, "userId").equals(f.get("userId")) && str(grant, "powerTypeId").equals(f.get("powerId"))) {
                remove("grants", grant);
            }
        }
        for (JsonObject device : devices) {
            JsonObject grant = obj("userId", f.get("userId"));
            grant.addProperty("powerTypeId", f.get("powerId"));
            grant.addProperty("deviceId", str(device, "deviceId"));
            store.getAsJsonArray("grants").add(grant);
        }
        return new JsonObject();
    }

    // ---- bills, prepaid, payment ----

    /** The meter reading now: a meter's total energy, an air conditioner's accumulated use. */
    private static double reading(JsonObject device) {
        JsonObject latest = device.getAsJsonArray("readings").get(0).getAsJsonObject();
        return latest.has("日末总电能") ? latest.get("日末总电能").getAsDouble() : latest.get("空调累计用电量").getAsDouble();
    }

    private static double dueFee(JsonObject device) {
        double rate = Double.parseDouble(str(device, "电表费率"));
        return Math.round((reading(device) - device.get("上次结算行度").getAsDouble()) * rate * 100) / 100.0;
    }

    private JsonElement billDetail(JsonObject user, JsonObject device) {
        JsonObject detail = obj("模型名", modelName(device));
        detail.addProperty("电表名", str(device, "设备名称"));
        detail.addProperty("待支付电费", dueFee(device));
        detail.addProperty("电表编号", str(device, "deviceId"));
        detail.addProperty("上次结算时间", str(device, "上次结算时间"));
        detail.addProperty("上次结算行度", device.get("上次结算行度").getAsDouble());
        detail.addProperty("当前行度", reading(device));
        detail.addProperty("电表费率", str(device, "电表费率"));
        detail.addProperty("上次扣费账户", str(device, "上次扣费账户"));
        detail.addProperty("上次结算操作员", str(device, "上次结算操作员"));
        return detail;
    }

    private JsonElement settle(JsonObject user, JsonObject device, Map<String, String> f) {
        if (!hasGrant(user, device, "结算")) {
            throw new Failure("没有该设备的结算权限");
        }
        double total = Double.parseDouble(f.get("totalFee"));
        JsonObject bill = obj("BillId", newId());
        bill.addProperty("UserId", str(user, "userId"));
        bill.addProperty("DeviceID", str(device, "deviceId"));
        bill.addProperty("总金额", total);
        bill.addProperty("均摊金额", f.containsKey("splitFee") ? Double.parseDouble(f.get("splitFee")) : 0);
        bill.addProperty("结算总电能", reading(device));
        bill.addProperty("结算时间", now());
        bill.addProperty("类型", "结算");
        bill.addProperty("备注", f.get("explain"));
        bill.addProperty("OperatorId", str(user, "userId"));
        bill.addProperty("付费账号", str(device, "付费账号"));
        bill.addProperty("操作人", str(user, "账号"));
        bill.addProperty("设备名称", str(device, "设备名称"));
        bill.addProperty("电表费率", str(device, "电表费率"));
        bill.addProperty("上次结算时间", str(device, "上次结算时间"));
        bill.addProperty("上次结算总电能", device.get("上次结算行度").getAsDouble());
        JsonArray bills = new JsonArray();
        bills.add(bill);
        bills.addAll(store.getAsJsonArray("bills"));
        store.add("bills", bills);
        device.addProperty("余额", Math.round((device.get("余额").getAsDouble() - total) * 100) / 100.0);
        device.addProperty("上次结算时间", str(bill, "结算时间"));
        device.addProperty("上次结算行度", reading(device));
        device.addProperty("上次扣费账户", str(device, "付费账号"));
        device.addProperty("上次结算操作员", str(user, "账号"));
        return new JsonObject();
    }

    /** Bills, newest first: of one device, or of every device the user sees. */
    private JsonElement billLog(JsonObject user, String deviceId) {
        List<JsonObject> devices = deviceId == null ? visibleDevices(user) : Collections.singletonList(device(user, deviceId));
        JsonArray log = new JsonArray();
        for (JsonObject bill : each("bills")) {
            for (JsonObject device : devices) {
                if (str(device, "deviceId").equals(str(bill, "DeviceID"))) {
                    log.add(bill);
                }
            }
        }
        return obj("log", log);
    }

    private JsonElement rechargeLog(JsonObject user, JsonObject device, int num) {
        JsonArray logs = new JsonArray();
        for (JsonObject log : each("recharges")) {
            if (logs.size() < num && str(log, "deviceId").equals(str(device, "deviceId"))) {
                logs.add(copy(log, "支付日期", "设备名称", "付费账号", "金额"));
            }
        }
        JsonObject data = obj("account", copy(device, "付费账号", "余额"));
        data.add("logs", logs);
        return data;
    }

    private JsonElement payConfig(JsonObject user) {
        JsonObject config = find("payConfigs", "UserId", str(user, "userId"));
        if (config == null) {
            throw new Failure("暂未设置支付信息");
        }
        return obj("config", config);
    }

    private JsonElement savePayConfig(JsonObject user, Map<String, String> f) {
        JsonObject config = find("payConfigs", "UserId", str(user, "userId"));
        if (config == null) {
            config = obj("EtprAcId", newId());
            config.addProperty("UserId", str(user, "userId"));
            store.getAsJsonArray("payConfigs").add(config);
        }
        config.addProperty("支付类型", f.get("paymentType"));
        config.addProperty("AppId", f.get("appId"));
        config.addProperty("MchId", f.get("mchId"));
        config.addProperty("Key", f.get("apiKey"));
        config.addProperty("修改时间", now());
        return new JsonObject();
    }

    // ---- energy totals ----

    private JsonElement totalEnergy(JsonObject user) {
        double total = 0;
        String time = null;
        for (JsonObject device : visibleDevices(user)) {
            total += reading(device);
            String received = str(device.getAsJsonArray("readings").get(0).getAsJsonObject(), "数据接收时间");
            time = time == null || received.compareTo(time) > 0 ? received : time;
        }
        if (time == null) {
            throw new Failure("暂无数据");
        }
        JsonObject data = obj("日冻结时间", time);
        data.addProperty("总电能", Math.round(total * 100) / 100.0);
        return data;
    }

    /** Sums the daily or monthly totals of the devices the user sees, one entry per day or month. */
    private JsonElement totals(JsonObject user, String kind) {
        Map<String, JsonObject> byTime = new TreeMap<>();
        for (JsonObject device : visibleDevices(user)) {
            for (JsonObject entry : each(kind)) {
                if (str(entry, "deviceId").equals(str(device, "deviceId"))) {
                    JsonObject sum = byTime.get(entry.get("时间").getAsString());
                    if (sum == null) {
                        sum = copy(entry, "时间");
                        sum.addProperty("总电能", 0.0);
                        byTime.put(entry.get("时间").getAsString(), sum);
                    }
                    sum.addProperty("总电能", Math.round((sum.get("总电能").getAsDouble() + entry.get("总电能").getAsDouble()) * 100) / 100.0);
                }
            }
        }
        JsonArray list = new JsonArray();
        byTime.values().forEach(list::add);
        return list;
    }

    // ---- store helpers ----

    private boolean isAdminOf(JsonObject user, String companyId) {
        JsonObject company = find("companies", "id", companyId);
        return company != null && str(company, "adminId").equals(str(user, "userId")) && "2".equals(str(user, "审核状态"));
    }

    private JsonArray ofCompany(String table, JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonObject row : each(table)) {
            if (str(row, "companyId").equals(str(user, "companyId")) && "2".equals(str(user, "审核状态"))) {
                list.add(row);
            }
        }
        return list;
    }

    /** A row of the user's company, for its administrator; null when the id is null. */
    private JsonObject owned(JsonObject user, String table, String idKey, String id) {
        JsonObject row = find(table, idKey, id);
        if (id != null && (row == null || !isAdminOf(user, str(row, "companyId")))) {
            throw new Failure("没有该记录");
        }
        return row;
    }

    private String modelName(JsonObject device) {
        return str(find("models", "ModelId", str(device, "挂载模型")), "名称");
    }

    private List<JsonObject> each(String table) {
        List<JsonObject> rows = new ArrayList<>();
        store.getAsJsonArray(table).forEach(row -> rows.add(row.getAsJsonObject()));
        return rows;
    }

    private JsonObject find(String table, String key, String value) {
        for (JsonObject row : each(table)) {
            if (value != null && value.equals(str(row, key))) {
                return row;
            }
        }
        return null;
    }

    private JsonElement remove(String table, JsonObject row) {
        store.getAsJsonArray(table).remove(row);
        return new JsonObject();
    }

    private static String str(JsonObject row, String key) {
        return row == null || !row.has(key) || row.get(key).isJsonNull() ? null : row.get(key).getAsString();
    }

    private static JsonObject obj(String key, Object value) {
        JsonObject o = new JsonObject();
        o.add(key, new Gson().toJsonTree(value));
        return o;
    }

    private static JsonObject copy(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) {
            o.add(key, from.has(key) ? from.get(key) : JsonNull.INSTANCE);
        }
        return o;
    }

    private String newSession(JsonObject user) {
        String key = UUID.randomUUID().toString();
        sessions.put(key, str(user, "userId"));
        return key;
    }

    private String newId() {
        return String.valueOf(nextId++);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- request parsing ----

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseQuery(String query, Map<String, String> into) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Form fields into the map; file parts are kept under target/uploads. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> fields, Map<String, File> files) throws IOException {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4, part.length() - 2);
            String name = headers.replaceAll("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=\"")) {
                File dir = new File("target/uploads");
                dir.mkdirs();
                File file = new File(dir, UUID.randomUUID() + "-" + headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"));
                Files.write(file.toPath(), content.getBytes(StandardCharsets.ISO_8859_1));
                files.put(name, file);
            } else {
                fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }
}

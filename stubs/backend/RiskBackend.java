// Replacement for the risk-config and attribution backend behind AppConfig.BASE_URL (not reachable): serves config.json, records reports.
package backend;

import com.dalvono.calendarzhonggu.risk.bean.AdjustBean;
import com.dalvono.calendarzhonggu.risk.bean.DataResponse;
import com.dalvono.calendarzhonggu.risk.bean.ReportDeviceBean;
import com.dalvono.calendarzhonggu.risk.bean.RiskInfoConfig;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RiskBackend {
    /** One line per blockLog report: "eventID scene json". */
    public static final List<String> REPORTS = Collections.synchronizedList(new ArrayList<String>());
    private static final Gson GSON = new Gson();

    static class Config {
        Map<String, RiskInfoConfig> packages = new HashMap<>();
        List<String> promoted = new ArrayList<>();
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "stubs/backend/config.json");
    }

    public static HttpServer start(int port, String configPath) throws IOException {
        final Config config = GSON.fromJson(new String(Files.readAllBytes(Paths.get(configPath)), StandardCharsets.UTF_8), Config.class);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/images/api/config/ad_blocks", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                String pkg = query(ex, "packageName");
                DataResponse<RiskInfoConfig> r = new DataResponse<>();
                r.data = config.packages.get(pkg);
                r.retCode = r.data == null ? 0 : 1;
                r.retMsg = r.data == null ? "unknown package: " + pkg : "ok";
                send(ex, r);
            }
        });
        server.createContext("/images/api/blockLog", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                ReportDeviceBean b = GSON.fromJson(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8), ReportDeviceBean.class);
                String line = b.eventID + " " + b.trSiteName + " " + GSON.toJson(b);
                REPORTS.add(line);
                System.out.println(line);
                DataResponse<AdjustBean> r = new DataResponse<>();
                r.retCode = 1;
                r.data = new AdjustBean();
                if (config.promoted.contains(b.bd_did) || config.promoted.contains(b.android_id)) {
                    r.data.activation_type = "promotion";
                    r.data.adOpenFlag = 1;
                }
                send(ex, r);
            }
        });
        server.start();
        return server;
    }

    private static String query(HttpExchange ex, String key) throws IOException {
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String pair : q.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && URLDecoder.decode(kv[0], "UTF-8").equals(key)) return URLDecoder.decode(kv[1], "UTF-8");
            }
        }
        return null;
    }

    private static void send(HttpExchange ex, Object body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        OutputStream os = ex.getResponseBody();
        os.write(bytes);
        os.close();
    }
}

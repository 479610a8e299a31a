// Backend stand-in (the shop's HTTP server, which can't be had): its in-memory store, seeded from shop-data.json.
package backend;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/** Backend stand-in: the shop's data in memory, as named tables of rows, seeded from shop-data.json. */
public class Store {
    private final Map<String, List<Map<String, Object>>> tables;
    private final Map<String, Map<String, Object>> sessions = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();

    Store() {
        try (Reader r = new InputStreamReader(Store.class.getResourceAsStream("/backend/shop-data.json"), StandardCharsets.UTF_8)) {
            tables = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
                    .fromJson(r, new TypeToken<Map<String, List<Map<String, Object>>>>() {}.getType());
        } catch (Exception e) {
            throw new IllegalStateException("cannot read /backend/shop-data.json", e);
        }
    }

    public synchronized List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** First row whose field compares equal to value as text, or null. */
    public Map<String, Object> find(String table, String key, Object value) {
        for (Map<String, Object> row : table(table)) {
            if (String.valueOf(row.get(key)).equals(String.valueOf(value))) return row;
        }
        return null;
    }

    /** Rows whose fields compare equal as text to each key/value pair given. */
    public List<Map<String, Object>> rows(String table, Object... keyValues) {
        List<Map<String, Object>> out = new ArrayList<>();
        next:
        for (Map<String, Object> row : table(table)) {
            for (int i = 0; i < keyValues.length; i += 2) {
                if (!String.valueOf(row.get(String.valueOf(keyValues[i]))).equals(String.valueOf(keyValues[i + 1]))) continue next;
            }
            out.add(row);
        }
        return out;
    }

    static double num(Object v) {
        try {
            return v instanceof Number ? ((Number) v).doubleValue() : Double.parseDouble(String.valueOf(v).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double d) {
        return String.format(Locale.ROOT, "%.2f", d);
    }

    /** A copy of the row's fields among keys (absent ones left out). */
    static Map<String, Object> pick(Map<String, Object> row, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : keys) if (row.containsKey(k)) out.put(k, row.get(k));
        return out;
    }

    public long nextId(String table) {
        return nextId(table, "id");
    }

    /** One more than the largest number under key in the table's rows. */
    public long nextId(String table, String key) {
        long max = 0;
        for (Map<String, Object> row : table(table)) {
            Object id = row.get(key);
            if (id instanceof Number) max = Math.max(max, ((Number) id).longValue());
        }
        return max + 1;
    }

    /** The rows of page pageNumber (from 1) of pageSize rows each. */
    public static <T> List<T> page(List<T> list, int pageNumber, int pageSize) {
        int from = Math.max(0, (pageNumber - 1) * pageSize);
        if (pageSize <= 0 || from >= list.size()) return new ArrayList<>();
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + pageSize)));
    }

    /** Starts a session for the user row and returns its id. */
    public synchronized String login(Map<String, Object> user) {
        String id = UUID.randomUUID().toString().replace("-", "");
        sessions.put(id, user);
        return id;
    }

    public synchronized Map<String, Object> session(String id) {
        return id == null ? null : sessions.get(id);
    }

    public synchronized String makeCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("verification code for " + phone + ": " + code);
        return code;
    }

    public synchronized boolean checkCode(String phone, String code) {
        return code != null && code.equals(codes.get(phone));
    }
}

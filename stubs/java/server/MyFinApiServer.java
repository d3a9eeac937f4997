// Stand-in for the app's API server: a JDK HTTP server on loopback answering from an in-memory store seeded from seed.txt beside it.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.time.*;
import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Form-encoded requests (query string or body), JSON replies. Every call but POST /auth/login carries
 * the key that login issued in the X-Session-Key header; a refusal is {"message": ...} with a 4xx status.
 */
public final class MyFinApiServer {
    /**
     * Answers calls from in-memory maps filled once by seed() from the pipe-separated lines of
     * seed.txt. handle() merges query and body into one parameter map and maps the path to a
     * route. It requires a session key added by login and renders replies through obj and arr.
     * Balances, budget totals and category sums are recomputed from trxs on each read, so a saved
     * transaction shows at once. Saves and budget edits move lastUpdate.
     */
    record Account(String id, String name, String type, String desc, String status, String gradient, int exclude, double opening) {}
    record Category(String id, String name, String desc, int exclude) {}
    record Budget(String id, int month, int year, String obs, boolean open, Map<String, double[]> planned) {}
    record Trx(long id, long date, double amount, String type, String desc, long entity, String cat, String from, String to, boolean essential) {}
    record Raw(String json) {
        @Override
        public String toString() {
            return json;
        }
    }

    static final class Refused extends RuntimeException {
        final int status;

        Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private final HttpServer http;
    private String userId;
    private String user;
    private String password;
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<Long, String> entities = new LinkedHashMap<>();
    private final Map<String, Category> categories = new LinkedHashMap<>();
    private final Map<String, Budget> budgets = new LinkedHashMap<>();
    private final List<Trx> trxs = new ArrayList<>();
    private final Set<String> sessions = new HashSet<>();
    private long lastUpdate = Instant.now().getEpochSecond();

    public MyFinApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        seed();
    }

    public void start() {
        http.start();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        MyFinApiServer server = new MyFinApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.start();
        System.out.println("MyFin API stand-in on http://127.0.0.1:" + server.getPort() + "/ (user demo, password demo123)");
    }

    private void seed() throws IOException {
        LocalDate today = LocalDate.now();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(MyFinApiServer.class.getResourceAsStream("seed.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] f = line.split("\\|", -1);
                switch (f[0]) {
                    case "U" -> { userId = f[1]; user = f[2]; password = f[3]; }
                    case "A" -> accounts.put(f[1], new Account(f[1], f[2], f[3], none(f[4]), f[5], none(f[6]), Integer.parseInt(f[7]), Double.parseDouble(f[8])));
                    case "E" -> entities.put(Long.parseLong(f[1]), f[2]);
                    case "C" -> categories.put(f[1], new Category(f[1], f[2], none(f[3]), Integer.parseInt(f[4])));
                    case "B" -> {
                        LocalDate month = today.plusMonths(Integer.parseInt(f[2]));
                        Map<String, double[]> planned = new HashMap<>();
                        for (String c : f[5].split(";")) {
                            String[] v = c.split(":");
                            planned.put(v[0], new double[]{Double.parseDouble(v[1]), Double.parseDouble(v[2])});
                        }
                        budgets.put(f[1], new Budget(f[1], month.getMonthValue(), month.getYear(), none(f[3]), f[4].equals("1"), planned));
                    }
                    case "T" -> {
                        int offset = Integer.parseInt(f[1]);
                        LocalDate month = today.plusMonths(offset);
                        // Clamps the day. In the current month no later than today; in another
                        // month no later than its last day, so seed day 31 in a 30-day month gives
                        // day 30.
                        int day = Math.min(Integer.parseInt(f[2]), offset == 0 ? today.getDayOfMonth() : month.lengthOfMonth());
                        long date = month.withDayOfMonth(day).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
                        trxs.add(new Trx(trxs.size() + 1, date, Double.parseDouble(f[3]), f[4], f[5], f[6].isEmpty() ? 0 : Long.parseLong(f[6]),
                                none(f[7]), none(f[8]), none(f[9]), f[10].equals("1")));
                    }
                    default -> { }
                }
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object body;
        try {
            Map<String, String> p = form(exchange.getRequestURI().getRawQuery());
            p.putAll(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            String path = exchange.getRequestURI().getPath();
            String id = path.substring(path.lastIndexOf('/') + 1);
            // GET /transactions/42 becomes route "GET /transactions/{id}" with id 42; GET
            // /transactions/step0 keeps its path because step0 is not all digits.
            String route = exchange.getRequestMethod() + " " + (id.matches("\\d+") ? path.substring(0, path.length() - id.length()) + "{id}" : path);
            String key = exchange.getRequestHeaders().getFirst("X-Session-Key");
            if (!route.equals("POST /auth/login") && !sessions.contains(key)) {
                throw new Refused(401, "Your session is not valid. Please sign in again.");
            }
            body = switch (route) {
                case "POST /auth/login" -> login(p);
                case "POST /auth/logout" -> obj("loggedOut", sessions.remove(key));
                case "GET /accounts" -> obj("accounts", arr(accounts.values(), this::account));
                case "GET /transactions" -> page(p);
                case "POST /transactions" -> save(p, null);
                case "PUT /transactions/{id}" -> save(p, Long.parseLong(id));
                case "GET /transactions/step0" -> obj(
                        "entities", arr(entities.keySet(), e -> obj("entityId", e, "name", entities.get(e))),
                        "categories", arr(categories.values(), c -> obj("categoryId", c.id(), "name", c.name(), "description", c.desc())),
                        "accounts", arr(accounts.values(), this::account));
                case "GET /budgets" -> {
                    int s = Integer.parseInt(p.getOrDefault("status", "0"));
                    yield obj("budgets", arr(budgets.values().stream().filter(b -> s == 0 || b.open() == (s == 1))
                            .sorted(Comparator.comparingInt((Budget b) -> b.year() * 12 + b.month()).reversed()).toList(), this::budget));
                }
                case "GET /budgets/{id}" -> {
                    Budget b = findBudget(id);
                    yield obj("budget", budget(b), "categories", categories(b.month(), b.year(), b));
                }
                case "PUT /budgets/{id}" -> {
                    findBudget(id).planned().put(p.get("categoryId"), new double[]{Double.parseDouble(p.get("plannedDebit")), Double.parseDouble(p.get("plannedCredit"))});
                    lastUpdate = Instant.now().getEpochSecond();
                    yield obj("budgetId", id);
                }
                case "GET /distribution" -> {
                    int month = Integer.parseInt(p.get("month")), year = Integer.parseInt(p.get("year"));
                    Budget b = budgets.values().stream().filter(x -> x.month() == month && x.year() == year).findFirst().orElse(null);
                    yield obj("categories", categories(month, year, b), "lastUpdateTimestamp", lastUpdate);
                }
                default -> throw new Refused(404, "Unknown call: " + route);
            };
        } catch (Refused e) {
            status = e.status;
            body = obj("message", e.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            body = obj("message", "Bad request: " + e.getMessage());
        }
        byte[] out = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream o = exchange.getResponseBody()) {
            o.write(out);
        }
    }

    private Raw login(Map<String, String> p) {
        if (!user.equals(p.get("username")) || !password.equals(p.get("password"))) {
            throw new Refused(401, "Wrong username or password.");
        }
        String key = UUID.randomUUID().toString();
        sessions.add(key);
        return obj("sessionKey", key, "username", user);
    }

    private Raw page(Map<String, String> p) {
        String query = p.getOrDefault("query", "").toLowerCase(Locale.ROOT);
        // The order is newest first: reversing date-then-id sorts by date descending, and on equal
        // dates the higher id comes first.
        List<Trx> all = trxs.stream().sorted(Comparator.comparingLong(Trx::date).thenComparingLong(Trx::id).reversed()).toList();
        List<Trx> hits = all.stream().filter(t -> Stream.of(t.desc(), entities.get(t.entity()), categoryName(t.cat()))
                .anyMatch(s -> s != null && s.toLowerCase(Locale.ROOT).contains(query))).toList();
        int limit = Integer.parseInt(p.get("limit"));
        // Pages count from 0. With limit 10 and page 2, from is 20; past the end, from is clamped
        // to the hit count, so results is empty.
        int from = Math.min(hits.size(), Integer.parseInt(p.get("page")) * limit);
        return obj("results", arr(hits.subList(from, Math.min(hits.size(), from + limit)), this::trx), "filteredCount", hits.size(), "totalCount", all.size());
    }

    private Raw save(Map<String, String> p, Long id) {
        String amount = p.getOrDefault("amount", "").trim();
        String desc = p.getOrDefault("description", "").trim();
        if (amount.isEmpty() || desc.isEmpty()) {
            throw new Refused(400, "A transaction needs an amount and a description.");
        }
        String date = p.getOrDefault("date", "");
        Trx t = new Trx(id != null ? id : trxs.stream().mapToLong(Trx::id).max().orElse(0) + 1,
                date.isEmpty() ? Instant.now().getEpochSecond() : Long.parseLong(date), Double.parseDouble(amount), p.get("type"), desc,
                Long.parseLong(p.getOrDefault("entityId", "0")), none(p.get("categoryId")), none(p.get("accountFrom")), none(p.get("accountTo")),
                "true".equals(p.get("essential")));
        if (id == null) {
            trxs.add(t);
        } else {
            int i = trxs.stream().map(Trx::id).toList().indexOf(id);
            if (i < 0) throw new Refused(404, "No transaction " + id + ".");
            trxs.set(i, t);
        }
        lastUpdate = Instant.now().getEpochSecond();
        return obj("transactionId", t.id());
    }

    private Budget findBudget(String id) {
        Budget b = budgets.get(id);
        if (b == null) throw new Refused(404, "No budget " + id + ".");
        return b;
    }

    /** The month's debit (expenses) and credit (income) in a category. */
    private double[] current(String category, int month, int year) {
        double[] sums = new double[2];
        for (Trx t : trxs) {
            LocalDate d = Instant.ofEpochSecond(t.date()).atZone(ZoneId.systemDefault()).toLocalDate();
            if (category.equals(t.cat()) && d.getMonthValue() == month && d.getYear() == year) {
                if (t.type().equals("E")) sums[0] += t.amount();
                if (t.type().equals("I")) sums[1] += t.amount();
            }
        }
        return sums;
    }

    private Raw categories(int month, int year, Budget b) {
        return arr(categories.values(), c -> {
            double[] planned = b == null ? new double[2] : b.planned().getOrDefault(c.id(), new double[2]);
            double[] current = current(c.id(), month, year);
            return obj("categoryId", c.id(), "name", c.name(), "description", c.desc(), "plannedAmountDebit", money(planned[0]),
                    "plannedAmountCredit", money(planned[1]), "currentAmountDebit", money(current[0]), "currentAmountCredit", money(current[1]),
                    "excludeFromBudgets", c.exclude());
        });
    }

    private Raw budget(Budget b) {
        double planned = 0, spent = 0;
        for (Category c : categories.values()) {
            if (c.exclude() == 0) {
                planned += b.planned().getOrDefault(c.id(), new double[2])[0];
                spent += current(c.id(), b.month(), b.year())[0];
            }
        }
        return obj("budgetId", b.id(), "month", b.month(), "year", b.year(), "observations", b.obs(), "isOpen", b.open() ? 1 : 0,
                "plannedDebit", cents(planned), "currentDebit", cents(spent));
    }

    private Raw account(Account a) {
        double balance = a.opening();
        for (Trx t : trxs) {
            if (a.id().equals(t.to())) balance += t.amount();
            if (a.id().equals(t.from())) balance -= t.amount();
        }
        return obj("accountId", a.id(), "name", a.name(), "type", a.type(), "description", a.desc(), "status", a.status(),
                "colorGradient", a.gradient(), "excludeFromBudgets", a.exclude(), "balance", cents(balance), "usersUserId", userId);
    }

    private Raw trx(Trx t) {
        return obj("transactionId", t.id(), "dateTimestamp", t.date(), "amount", money(t.amount()), "type", t.type(), "description", t.desc(),
                "entityId", t.entity() == 0 ? null : t.entity(), "entityName", entities.get(t.entity()),
                "categoryId", t.cat(), "categoryName", categoryName(t.cat()),
                "accountFromId", t.from(), "accountFromName", accountName(t.from()),
                "accountToId", t.to(), "accountToName", accountName(t.to()), "isEssential", t.essential());
    }

    private String categoryName(String id) {
        Category c = id == null ? null : categories.get(id);
        return c == null ? null : c.name();
    }

    private String accountName(String id) {
        Account a = id == null ? null : accounts.get(id);
        return a == null ? null : a.name();
    }

    private static String none(String s) {
        return s == null || s.isEmpty() ? null : s;
    }

    private static double cents(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s != null && !s.isEmpty()) {
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return m;
    }

    /** A JSON object of key/value pairs; strings are quoted, Raw values and numbers go in as they are. */
    private static Raw obj(Object... kv) {
        StringBuilder b = new StringBuilder("{");
        for (int i = 0; i < kv.length; i += 2) {
            // Keys must be Strings; a null value is written as null through String.valueOf.
            b.append(i == 0 ? "" : ",").append(quote((String) kv[i])).append(':').append(kv[i + 1] instanceof String s ? quote(s) : String.valueOf(kv[i + 1]));
        }
        return new Raw(b.append('}').toString());
    }

    private static <T> Raw arr(Collection<T> items, Function<T, Raw> toJson) {
        return new Raw(items.stream().map(toJson).map(Raw::json).collect(Collectors.joining(",", "[", "]")));
    }

    private static String quote(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            b.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        }
        return b.append('"').toString();
    }
}

// Stands in for the app's backend (the User/... API), the news site's WordPress posts API and the image host.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Small HTTP server doing the backend's work on the data files in /stubserver/: accounts and
 * access tokens, news by day, quizzes by type/year/page with their questions, feedback, logout,
 * WordPress-style posts and placeholder images. Dates in the data are offsets from the day the
 * server starts, and image paths in the data are made absolute with the server's own base URL.
 * Run alone with: java -cp test-classes:gson.jar stubserver.BackendServer PORT
 */
public class BackendServer {

    private static final int QUIZ_PAGE_SIZE = 10;
    /**
     * WordPress lets the client choose the page size with per_page (default 10, at most 100); this
     * stub always serves 10 posts a page, whatever per_page says.
     */
    private static final int POSTS_PAGE_SIZE = 10;
    private static final Set<String> AUTHENTICATED = Set.of("logout", "feedback", "get_news", "get_quiz", "question_data");
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter POST_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final LocalDateTime started = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
    private final HttpServer server;
    private final String baseUrl;

    private final List<JsonObject> accounts = new ArrayList<>();
    /** access token -> account */
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    /** one {date, articles} entry per day that has news */
    private final List<JsonObject> newsDays = new ArrayList<>();
    private final List<JsonObject> quizzes = new ArrayList<>();
    private final List<JsonObject> posts = new ArrayList<>();
    private final byte[] placeholderImage;

    private BackendServer(int port) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        server = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        baseUrl = "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort() + "/";
        for (JsonElement account : read("accounts.json").getAsJsonArray()) {
            accounts.add(account.getAsJsonObject());
        }
        loadNews();
        loadQuizzes();
        loadPosts();
        try (InputStream in = BackendServer.class.getResourceAsStream("/stubserver/images/placeholder.png")) {
            placeholderImage = in.readAllBytes();
        }
        server.createContext("/User/", this::handleApi);
        server.createContext("/wp-json/wp/v2/posts", this::handlePosts);
        server.createContext("/images/", this::handleImage);
    }

    /** Starts a server on the port (0 = any free port). */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port);
        backend.server.start();
        return backend;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** "http://" + loopback address + ":PORT/" */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in listening at " + backend.baseUrl());
    }

    //============================== data ==========================================================

    private JsonElement read(String name) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/stubserver/" + name)) {
            return gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonElement.class);
        }
    }

    /** Days are offsets from today; articles get ids in file order and absolute image URLs. */
    private void loadNews() throws IOException {
        int id = 1;
        for (JsonElement element : read("news.json").getAsJsonArray()) {
            JsonObject day = element.getAsJsonObject();
            LocalDate date = started.toLocalDate().plusDays(day.get("day").getAsInt());
            JsonArray articles = new JsonArray();
            for (JsonElement a : day.getAsJsonArray("articles")) {
                JsonObject source = a.getAsJsonObject();
                JsonObject article = new JsonObject();
                article.addProperty("id", id++);
                article.addProperty("title", source.get("title").getAsString());
                article.addProperty("description", source.get("description").getAsString());
                article.addProperty("img", baseUrl + source.get("img").getAsString());
                article.addProperty("url", source.get("url").getAsString());
                article.addProperty("news_date", date.atTime(9, 0).format(DATE_TIME));
                article.addProperty("create_date", date.atTime(9, 0).format(DATE_TIME));
                articles.add(article);
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("date", date.format(DATE));
            entry.add("articles", articles);
            newsDays.add(entry);
        }
    }

    /**
     * Quizzes get ids in file order and their questions from the shared pool; a question's id is
     * the quiz id * 100 + its position, so no two quizzes share a question id. Daily quizzes are
     * dated by "day", monthly ones by "month" (first of the month), yearly ones by "year" (1 Jan).
     */
    private void loadQuizzes() throws IOException {
        JsonObject data = read("quizzes.json").getAsJsonObject();
        JsonArray pool = data.getAsJsonArray("questions");
        LocalDate today = started.toLocalDate();
        int id = 1;
        for (JsonElement element : data.getAsJsonArray("quizzes")) {
            JsonObject source = element.getAsJsonObject();
            int type = source.get("type").getAsInt();
            LocalDate date;
            String title;
            if (type == 1) {
                date = today.plusDays(source.get("day").getAsInt());
                title = date.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH));
            } else if (type == 2) {
                date = today.withDayOfMonth(1).plusMonths(source.get("month").getAsInt());
                title = date.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH));
            } else {
                date = today.withDayOfYear(1).plusYears(source.get("year").getAsInt());
                title = "" + date.getYear();
            }
            JsonArray questions = new JsonArray();
            int position = 1;
            for (JsonElement number : source.getAsJsonArray("questions")) {
                JsonObject q = pool.get(number.getAsInt() - 1).getAsJsonObject();
                JsonArray options = new JsonArray();
                int prompt = 1;
                for (JsonElement text : q.getAsJsonArray("options")) {
                    JsonObject option = new JsonObject();
                    option.addProperty("option", text.getAsString());
                    option.addProperty("prompt", prompt++);
                    options.add(option);
                }
                JsonObject question = new JsonObject();
                question.addProperty("question_id", id * 100 + position++);
                question.addProperty("question", q.get("question").getAsString());
                question.addProperty("answer", q.get("answer").getAsInt());
                question.add("answer_option", options);
                question.addProperty("related_news", q.get("related_news").getAsString());
                questions.add(question);
            }
            JsonObject quiz = new JsonObject();
            quiz.addProperty("id", id++);
            quiz.addProperty("name", source.get("name").getAsString() + " - " + title);
            quiz.addProperty("quiz_date", date.format(DATE));
            quiz.addProperty("type", "" + type);
            quiz.addProperty("create_date", date.atStartOfDay().format(DATE_TIME));
            quiz.addProperty("question_count", "" + questions.size());
            quiz.add("questions", questions);
            quizzes.add(quiz);
        }
        // Newest first, as the lists show them.
        quizzes.sort(Comparator.comparing((JsonObject q) -> q.get("quiz_date").getAsString()).reversed());
    }

    /** "count" posts, newest first, three hours apart, cycling through the templates. */
    private void loadPosts() throws IOException {
        JsonObject data = read("posts.json").getAsJsonObject();
        JsonArray templates = data.getAsJsonArray("templates");
        int count = data.get("count").getAsInt();
        for (int n = 1; n <= count; n++) {
            JsonObject template = templates.get((n - 1) % templates.size()).getAsJsonObject();
            // A post here has only id, date, link, title, content, excerpt and
            // jetpack_featured_media_url, while WordPress posts also carry fields such as slug,
            // status, modified, author and categories, which this stub leaves out.
            JsonObject post = new JsonObject();
            post.addProperty("id", n);
            post.addProperty("date", started.minusHours(3L * (n - 1)).format(POST_DATE));
            post.addProperty("link", baseUrl + "?p=" + n);
            JsonObject excerpt = rendered(template.get("excerpt").getAsString());
            excerpt.addProperty("protected", false);
            post.add("title", rendered(template.get("title").getAsString().replace("{n}", "" + n)));
            // WordPress gives content a protected flag beside rendered, as it does for excerpt;
            // here content holds rendered alone.
            post.add("content", rendered(template.get("content").getAsString()));
            post.add("excerpt", excerpt);
            post.addProperty("jetpack_featured_media_url", baseUrl + template.get("image").getAsString());
            posts.add(post);
        }
    }

    private static JsonObject rendered(String html) {
        JsonObject object = new JsonObject();
        object.addProperty("rendered", html);
        return object;
    }

    //============================== User/... API ==================================================

    private void handleApi(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/User/".length());
        Map<String, String> form = FormData.parse(exchange);
        switch (name) {
            case "user_register":
                send(exchange, 200, register(form));
                return;
            case "login_check":
                send(exchange, 200, login(form));
                return;
            case "social_login":
                send(exchange, 200, socialLogin(form));
                return;
            case "forgot_password":
                send(exchange, 200, forgotPassword(form));
                return;
        }
        if (!AUTHENTICATED.contains(name)) {
            send(exchange, 404, reply(false, "Unknown method.", null));
            return;
        }
        // The app sends the access token verbatim, without a scheme.
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        JsonObject account = tokens.get(token);
        if (account == null) {
            send(exchange, 401, reply(false, "Unauthorized.", null));
            return;
        }
        switch (name) {
            case "logout":
                tokens.remove(token);
                send(exchange, 200, reply(true, "Logged out successfully.", null));
                break;
            case "feedback":
                JsonObject entry = new JsonObject();
                entry.addProperty("email", text(account, "email"));
                entry.addProperty("feedback", form.getOrDefault("feedback", ""));
                feedback.add(entry);
                send(exchange, 200, reply(true, "Thank you for your feedback.", null));
                break;
            case "get_news":
                send(exchange, 200, news(form));
                break;
            case "get_quiz":
                send(exchange, 200, quizList(form));
                break;
            default:
                send(exchange, 200, quizDetails(form));
                break;
        }
    }

    private JsonObject register(Map<String, String> form) {
        if (findAccount("phone", form.get("phone")) != null) {
            return reply(false, "This mobile number is already registered.", null);
        }
        if (findAccount("email", form.get("email")) != null) {
            return reply(false, "This email is already registered.", null);
        }
        JsonObject account = new JsonObject();
        account.addProperty("user_name", form.getOrDefault("user_name", ""));
        account.addProperty("email", form.getOrDefault("email", ""));
        account.addProperty("phone", form.getOrDefault("phone", ""));
        account.addProperty("password", form.getOrDefault("password", ""));
        accounts.add(account);
        return reply(true, "Registered successfully. Please log in.", session(account, 0));
    }

    private JsonObject login(Map<String, String> form) {
        JsonObject account = findAccount("phone", form.get("user_phone"));
        if (account == null) {
            return reply(false, "No account is registered with this mobile number.", null);
        }
        String password = text(account, "password");
        if (password.isEmpty() || !password.equals(form.get("password"))) {
            return reply(false, "Incorrect password.", null);
        }
        return reply(true, "Logged in successfully.", session(account, 0));
    }

    /** Finds the account by social id, then by email, else creates it. */
    private JsonObject socialLogin(Map<String, String> form) {
        String socialId = form.getOrDefault("social_account_id", "");
        JsonObject account = findAccount("social_account_id", socialId);
        if (account == null) {
            account = findAccount("email", form.get("email"));
        }
        if (account == null) {
            account = new JsonObject();
            account.addProperty("user_name", (form.getOrDefault("first_name", "") + " " + form.getOrDefault("last_name", "")).trim());
            account.addProperty("email", form.getOrDefault("email", ""));
            account.addProperty("phone", form.getOrDefault("phone", ""));
            accounts.add(account);
        }
        account.addProperty("social_account_id", socialId);
        return reply(true, "Logged in successfully.", session(account, Integer.parseInt(form.getOrDefault("social_login_type", "0"))));
    }

    private JsonObject forgotPassword(Map<String, String> form) {
        JsonObject account = findAccount("email", form.get("email"));
        if (account == null) {
            return reply(false, "No account is registered with this email.", null);
        }
        return reply(true, "Password reset instructions have been sent to " + text(account, "email") + ".", null);
    }

    /** The articles of the posted date as [{date, articles}], or [] when that day has none. */
    private JsonObject news(Map<String, String> form) {
        JsonArray result = new JsonArray();
        for (JsonObject day : newsDays) {
            if (day.get("date").getAsString().equals(form.get("date"))) {
                result.add(day);
            }
        }
        return reply(true, result.size() > 0 ? "News found." : "No news for this date.", result);
    }

    /** Quizzes of the posted type (and year where given), a page of 10 where a page is given. */
    private JsonObject quizList(Map<String, String> form) {
        String year = form.get("year");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject quiz : quizzes) {
            if (quiz.get("type").getAsString().equals(form.get("type"))
                    && (year == null || quiz.get("quiz_date").getAsString().startsWith(year + "-"))) {
                found.add(quiz);
            }
        }
        if (form.containsKey("page")) {
            int from = (Integer.parseInt(form.get("page")) - 1) * QUIZ_PAGE_SIZE;
            found = from < found.size() ? found.subList(from, Math.min(from + QUIZ_PAGE_SIZE, found.size())) : new ArrayList<>();
        }
        JsonArray result = new JsonArray();
        for (JsonObject quiz : found) {
            result.add(quiz);
        }
        return reply(result.size() > 0, result.size() > 0 ? "Quiz found." : "No quiz found.", result);
    }

    private JsonObject quizDetails(Map<String, String> form) {
        for (JsonObject quiz : quizzes) {
            if (quiz.get("id").getAsString().equals(form.get("quiz_id"))) {
                return reply(true, "Quiz found.", quiz);
            }
        }
        return reply(false, "No quiz found.", null);
    }

    private JsonObject findAccount(String key, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (JsonObject account : accounts) {
            if (text(account, key).equalsIgnoreCase(value)) {
                return account;
            }
        }
        return null;
    }

    private static String text(JsonObject object, String key) {
        return object.has(key) ? object.get(key).getAsString() : "";
    }

    /** The user object of a new session, with a fresh access token. */
    private JsonObject session(JsonObject account, int socialLoginType) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account);
        JsonObject user = new JsonObject();
        user.addProperty("user_name", text(account, "user_name"));
        user.addProperty("email", text(account, "email"));
        user.addProperty("phone", text(account, "phone"));
        user.addProperty("social_login_type", socialLoginType);
        user.addProperty("access_token", token);
        return user;
    }

    private static JsonObject reply(boolean status, String message, JsonElement result) {
        JsonObject response = new JsonObject();
        response.addProperty("status", status);
        response.addProperty("message", message);
        if (result != null) {
            response.add("result", result);
        }
        return response;
    }

    //============================== posts and images ==============================================

    /** WordPress-style posts, 10 a page; past the last page an HTTP 400 error as WordPress gives. */
    private void handlePosts(HttpExchange exchange) throws IOException {
        int page = 1;
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            // Only page is read here; WordPress also filters and orders posts by query parameters
            // such as per_page, search, categories and order, which this stub ignores.
            for (String pair : query.split("&")) {
                if (pair.startsWith("page=")) {
                    page = Integer.parseInt(pair.substring(5));
                }
            }
        }
        int from = (page - 1) * POSTS_PAGE_SIZE;
        if (page < 1 || from >= posts.size()) {
            JsonObject status = new JsonObject();
            status.addProperty("status", 400);
            JsonObject error = new JsonObject();
            error.addProperty("code", "rest_post_invalid_page_number");
            error.addProperty("message", "The page number requested is larger than the number of pages available.");
            error.add("data", status);
            send(exchange, 400, error);
            return;
        }
        JsonArray result = new JsonArray();
        for (JsonObject post : posts.subList(from, Math.min(from + POSTS_PAGE_SIZE, posts.size()))) {
            result.add(post);
        }
        // WordPress sends X-WP-Total and X-WP-TotalPages headers with each page of posts; this
        // stub sends neither, so the last page shows only by the 400 reply for the page after it.
        send(exchange, 200, result);
    }

    /** The same placeholder picture for every image name. */
    private void handleImage(HttpExchange exchange) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, placeholderImage.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(placeholderImage);
        }
    }

    private void send(HttpExchange exchange, int code, JsonElement body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

package us.renbenix.api;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Arrays;

import us.renbenix.matrix.model.databean.ResponseOuterClass.Response;

/** Stand-in for the app's API server. Arguments: port, jumpUrl ("-" for none), feed titles. */
public class ApiServer {
  public static HttpServer start(int port, String jumpUrl, String... titles) throws IOException {
    JsonObject version = new JsonObject();
    if (!"-".equals(jumpUrl)) {
      version.addProperty("jumpUrl", jumpUrl);
    }
    Response.Data.Builder data = Response.Data.newBuilder();
    for (String title : titles) {
      data.addFeeds(Response.Data.Feed.newBuilder().setTitle(title));
    }
    byte[] feeds = Response.newBuilder().setData(data).build().toByteArray();
    byte[] checkVersion = version.toString().getBytes();
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/promotion/", exchange -> {
      byte[] body = exchange.getRequestURI().getPath().endsWith("/feeds") ? feeds : checkVersion;
      exchange.sendResponseHeaders(200, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    return server;
  }

  public static void main(String[] args) throws IOException {
    start(Integer.parseInt(args[0]), args[1], Arrays.copyOfRange(args, 2, args.length));
  }
}

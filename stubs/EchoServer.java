/*
 * Stand-in for the service that receives the library's posts, which cannot be had here.
 * EchoServer <port>: on 127.0.0.1, answers each POST to /echo with 200 and the body it got;
 * any other path gets the server's own 404.
 */
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

public class EchoServer {

    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/echo", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.out.println("EchoServer listening on http://127.0.0.1:" + args[0] + "/echo");
    }
}

// Stand-in for the mod maker's supporter-rank server: it answers that nobody is a supporter.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import com.sun.net.httpserver.HttpServer;

/**
 * Serves, on this machine only, the supporter list the mod asks for: an empty JSON object.
 */
public class SupporterServiceStandIn
{
	public static final int PORT = 25580;

	private final HttpServer server;

	private SupporterServiceStandIn(HttpServer server)
	{
		this.server = server;
	}

	public static SupporterServiceStandIn start(int port) throws IOException
	{
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange ->
		{
			byte[] body = "{}".getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().add("Content-Type", "application/json");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody())
			{
				out.write(body);
			}
		});
		server.start();
		return new SupporterServiceStandIn(server);
	}

	public String address()
	{
		return "http://127.0.0.1:" + this.server.getAddress().getPort() + "/";
	}

	public void stop()
	{
		this.server.stop(0);
	}
}

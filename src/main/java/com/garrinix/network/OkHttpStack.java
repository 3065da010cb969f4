package com.garrinix.network;

import com.android.volley.toolbox.HurlStack;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.OkUrlFactory;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * An {@link com.android.volley.toolbox.HttpStack HttpStack} implementation
 * which uses OkHttp as its transport.
 */
public class OkHttpStack extends HurlStack {
	/**
	 * One client is shared by every connection this stack opens.
	 */
	private final OkHttpClient client;

	public OkHttpStack() {
		this(new OkHttpClient());
	}

	/**
	 * Each request's URL goes through urlRewriter first.
	 */
	public OkHttpStack(UrlRewriter urlRewriter) {
		super(urlRewriter);
		this.client = new OkHttpClient();
	}

	public OkHttpStack(OkHttpClient client) {
		// Fails at construction, so a null client shows up here rather than on the first request.
		if (client == null) {
			throw new NullPointerException("Client must not be null.");
		}
		this.client = client;
	}

	@Override
	protected HttpURLConnection createConnection(URL url) throws IOException {
		// Sends Volley's HttpURLConnection path through OkHttp. Each connection gets a new factory
		// over the same client.
		return new OkUrlFactory(client).open(url);
	}
}

/*
 * Posts requests through the Google HTTP client and returns the response body as a string.
 * sendJsonPost sends any object serialized by Gson as application/json. sendJWTPost sends a JWT's
 * compact form as text/plain and reads the body as UTF-8. Both methods reuse the instance's
 * request factory.
 */
package com.jalsato.shared.tools;

import com.google.api.client.http.ByteArrayContent;
import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.http.HttpRequestFactory;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.gson.Gson;
import com.nimbusds.jwt.SignedJWT;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.stream.Collectors;

public class PostHandler {


    /**
     * One factory per instance, shared by both methods.
     */
    HttpRequestFactory requestFactory = new NetHttpTransport().createRequestFactory();

    Gson gson = new Gson();

    public String sendJsonPost(String url, Object payload) throws IOException {

        HttpHeaders headers = new HttpHeaders();
        // Repeats the content type that ByteArrayContent already declares for the body.
        headers.put("Content-Type", "application/json");



        // By default execute throws HttpResponseException, an IOException, on a non-2xx status, so
        // errors surface through the throws clause.
        String response = requestFactory
                .buildPostRequest(
                        new GenericUrl(url),
                        ByteArrayContent.fromString("application/json",gson.toJson(payload)))
                .setHeaders(headers)
                .execute().parseAsString();

        return response;
    }

    /**
     * The SignedJWT is sent in its compact form.
     */
    public String sendJWTPost(String url, SignedJWT payload) throws IOException{

        HttpHeaders headers = new HttpHeaders();
        headers.put("Content-Type", "text/plain");



        // serialize throws IllegalStateException if the JWT has not been signed.
        HttpResponse response = requestFactory
                .buildPostRequest(
                        new GenericUrl(url),
                        ByteArrayContent.fromString("text/plain",payload.serialize()))
                .setHeaders(headers)
                .execute();


        if(response.isSuccessStatusCode()){

            try(InputStream is = response.getContent()) {

                // Decodes as UTF-8 whatever charset the server declares, and joining with "\n"
                // drops any trailing newline.
                String text = new BufferedReader(
                        new InputStreamReader(is, StandardCharsets.UTF_8))
                        .lines()
                        .collect(Collectors.joining("\n"));

                return text;
            }catch (Exception e){
                // Read failures are rethrown unchecked, not as IOException.
                throw new RuntimeException(e);
            }
        }else{
            throw new IOException("Error: "+response.getStatusCode());
        }
    }

}

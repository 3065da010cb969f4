/*
 * Builds a Cookie from a flat JSON object, adding each member as one parameter whose name is the
 * key and whose value is that member read as a string.
 */
package com.norbevex.filimo.models.rest.deserializers;

import com.norbevex.filimo.network.Cookie;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Map;

public class CookieDeserializer implements JsonDeserializer<Cookie> {
    @Override
    public Cookie deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Throws IllegalStateException when the element is not a JSON object, for example a bare
        // string or an array.
        JsonObject obj = json.getAsJsonObject();
        Cookie result = new Cookie();
        for (Map.Entry<String, JsonElement> entry : obj.entrySet()) {
            // Parameters are added in the object's member order; a null or nested-object value
            // makes getAsString throw, which aborts the whole cookie.
            result.addParam(entry.getKey(), entry.getValue().getAsString());
        }
        return result;
    }
}

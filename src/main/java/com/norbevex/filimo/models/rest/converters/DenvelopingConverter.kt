/*
 * A Retrofit converter factory that unwraps enveloped JSON replies. For calls marked with
 * EnvelopePayload, it streams the body object and decodes only the named field with Gson's adapter
 * for the declared return type. It skips every other field.
 */
package com.norbevex.filimo.models.rest.converters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

class DenvelopingConverter(internal val gson: Gson) : Converter.Factory(){

    /**
     * Scans the call's annotations and returns the first EnvelopePayload's field name, or null if
     * there is none.
     */
    private fun findEnvelopeValue(annotations: Array<Annotation>): String?{
        for (ann in annotations) {
            if (ann is EnvelopePayload) {
                return ann.value
            }
        }
        return null
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        val envelopePayload = findEnvelopeValue(annotations)
        // Returning null tells Retrofit to ask the next converter factory, so unmarked calls are
        // left alone.
        if (envelopePayload == null)
            return null

        // The adapter is fetched once, when Retrofit builds the converter, and then reused for
        // every response.
        val keptTypeAdapter: TypeAdapter<*> = gson.getAdapter(TypeToken.get(type))

        // Reads only the JSON field named by @EnvelopePayload and skips the rest of the envelope
        return Converter<ResponseBody, Any> { body ->
            body.use {
                val reader = gson.newJsonReader(body.charStream())
                reader.use {
                    // Throws if the body is not a JSON object. For {"status":1,"data":{…}} with
                    // "data", it skips status and reads data.
                    reader.beginObject()
                    while (reader.hasNext()) {
                        if (envelopePayload == reader.nextName()) {
                            return@Converter (keptTypeAdapter.read(reader))
                        }
                        reader.skipValue()
                    }
                }
            }
            // This is reached only when the object has no field with the given name, and the call
            // then yields null.
            return@Converter null
        }
    }
}

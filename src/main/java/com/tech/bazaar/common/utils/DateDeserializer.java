/*
 * Gson deserializer that turns a JSON string into a Date. It tries a 12-hour pattern with an AM/PM
 * marker, then a pattern without the marker, both in the US locale, and returns the current time
 * if neither parses.
 */
package com.tech.bazaar.common.utils;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateDeserializer implements JsonDeserializer<Date> {
    @Override
    public final Date deserialize(JsonElement jsonElement, Type typeOfT, JsonDeserializationContext context) {
        String value = jsonElement.getAsString();
        try {
            // A new formatter is made on each call, so no SimpleDateFormat instance is shared
            // between threads that deserialize at the same time.
            return new SimpleDateFormat("MMM dd, yyyy h:mm:ss a", Locale.US).parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
            try {
                // The fallback pattern has no AM/PM field, so its "hh" hour is read without a
                // morning or afternoon marker.
                return new SimpleDateFormat("MMM dd, yyyy hh:mm:ss", Locale.US).parse(value);
            } catch (ParseException e2) {
                e2.printStackTrace();
                // When both patterns fail, the current time is returned, so unparseable input
                // never produces a null or an exception to Gson.
                return new Date();
            }
        }
    }
}

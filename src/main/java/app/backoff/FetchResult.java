/*
 * Abstract fetch outcome exposing a millisecond timestamp, a Status2 value and a message.
 */
package app.backoff;

public abstract class FetchResult {

    public abstract long getTimestampMillis();

    public abstract Status2 getStatus();

    public abstract String getMessage();

    public enum Status2 {
        OK,
        BAD_CONFIG,
        AUTH_ERROR
    }
}

package app.backoff;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import eg.Converters;
import qk.k_2;

/**
 * Retry and backoff policy for request results.
 *
 * <p>Class is thread-safe.
 */
public final class RetryBackoff {
  
  public static final long fallbackDelayMillis =
      TimeUnit.HOURS.toMillis(24);
  public static final long maxDelayMillis =
      TimeUnit.MINUTES.toMillis(30);

  public final k_2 clock;
  public int failureCount;
  public long nextAttemptTime;

  public RetryBackoff() {
    if (Converters.instance == null) {
      // Reading the pattern makes sure k_2 is initialized first.
      Pattern pattern = k_2.c;
      Converters.instance = new Converters();
    }
    Converters converters = Converters.instance;
    if (k_2.d == null) {
      k_2.d = new k_2(converters);
    }
    clock = k_2.d;
  }

  /**
   * @return true if a request can be made immediately, false if not
   */
  public synchronized boolean isReady() {
    // Ready whenever no failure is recorded, whatever nextAttemptTime holds; after a failure, only
    // once the clock is strictly past it.
    return failureCount == 0 || System.currentTimeMillis() > nextAttemptTime;
  }

  public synchronized void reset() {
    // Only the count is cleared; the old nextAttemptTime stays but isReady ignores it while the
    // count is zero.
    failureCount = 0;
  }

  public synchronized void onResponse(int responseCode) {
    if ((responseCode >= 200 && responseCode < 300) || responseCode == 401 || responseCode == 404) {
      // Reset retry state in the case of 2xx, 401 and 404 responses.
      reset();
      return;
    }

    // Any other response counts as a failure and schedules the next attempt.
    failureCount++;
    // The count is raised first, so the first failure already uses 2^1.
    long delay = computeDelay(responseCode);
    nextAttemptTime = System.currentTimeMillis() + delay;
  }

  // 429 and 5xx get an exponential delay plus up to a second of jitter, capped at
  // maxDelayMillis; any other code waits fallbackDelayMillis.
  public synchronized long computeDelay(int responseCode) {
    if (responseCode == 429 || (responseCode >= 500 && responseCode < 600)) {
      long randomDelayMillis = (long) (Math.random() * 1000.0);
      // The exponential part is in milliseconds: at failureCount 3 it is 8 ms plus 0 to 999 ms of
      // jitter. The cap of 1,800,000 ms first binds at failureCount 21, where 2^21 is 2,097,152.
      double exponentialDelayMillis = Math.pow(2.0, failureCount);
      return (long) Math.min(
          randomDelayMillis + exponentialDelayMillis,
          maxDelayMillis);

    } else {
      // For example 400 or 403: one flat wait of 24 hours, with no growth and no jitter.
      return fallbackDelayMillis;
    }
  }
}

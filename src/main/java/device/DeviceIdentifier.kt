/*
 * Exposes the device's advertising id as a String.
 */
package device

interface DeviceIdentifier {
  fun getAdvertisingId(): String
}

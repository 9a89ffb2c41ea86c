/*
 * Lists three states: none exists, exists unencrypted, or exists encrypted.
 */
package app.encryption;

public enum EncryptionState {DOES_NOT_EXIST, UNENCRYPTED, ENCRYPTED}

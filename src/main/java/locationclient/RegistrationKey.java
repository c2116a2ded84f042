package locationclient;

/** Key of a location listener registration. */
public record RegistrationKey(Object listener, String type) {
}

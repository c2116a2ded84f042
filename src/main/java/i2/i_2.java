package i2;

/** Key of a location listener registration. */
public record i_2(Object listener, String type) {
}

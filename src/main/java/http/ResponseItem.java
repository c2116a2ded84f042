/*
 * Name and payload of one decoded item, which ItemConverter fills from JSON by field name.
 */
package http;

/** A decoded response item. */
public class ResponseItem {
    public String name;
    public Object data;
}

/*
 * Holds only one mutable static int, marker, which starts at 0.
 */
package cloudmessaging;

public class MessagingParcels {
    public static int marker;
}

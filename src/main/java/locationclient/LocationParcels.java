package locationclient;

/** The location service's parcels use ParcelWriter's present marker. */
public class LocationParcels extends authclient.ParcelWriter {
}

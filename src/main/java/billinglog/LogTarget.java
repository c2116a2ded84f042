package billinglog;

/** Marks a holder that billing events are logged through. */
public interface LogTarget {
}

package app.dispatch;

/** Marks a target that dispatched work is handed to. */
public interface DispatchTarget {
}

package J;

import java.util.List;

/** Takes a new list of camera ids. */
public interface k0 {
    void a(List ids);
}

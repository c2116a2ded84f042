package P2;

import java.util.Map;

public interface W_2 {
    void f(String text, int code, Throwable error, byte[] bytes, Map map);
}

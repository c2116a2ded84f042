package D1;

public enum b_2 {
    errorWhileAcquiringPosition
}

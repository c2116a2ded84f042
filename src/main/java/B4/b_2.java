package B4;

public interface b_2 extends o5.a_2 {
}

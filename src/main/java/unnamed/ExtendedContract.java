package unnamed;

public interface ExtendedContract extends BaseContract {
}

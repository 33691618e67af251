package unnamed;

public interface DerivedMarker extends BaseMarker {

}

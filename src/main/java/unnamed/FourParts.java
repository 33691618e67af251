/*
 * Holds four parts in public final fields that are set once in the constructor and has no other
 * behavior.
 */
package unnamed;

public final class FourParts {
    public final SecondPart second;

    public final ThirdPart third;

    public final FourthPart fourth;

    public final FirstPart first;

    public FourParts(FirstPart first, SecondPart second, ThirdPart third, FourthPart fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}

/*
 * Plain mutable holder of two char fields and five int fields, with no behaviour.
 */
package unnamed;

public final class QueryState {
   public char firstChar;
   public int firstInt;
   public int secondInt;
   public int thirdInt;
   public int fourthInt;
   public int fifthInt;
   public char secondChar;

}

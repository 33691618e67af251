/*
 * Turns a Source into a T; each implementation also reports a Descriptor.
 */
package unnamed;

public interface Deserializer<T> {
  T deserialize(Source source);
  Descriptor getDescriptor();
}

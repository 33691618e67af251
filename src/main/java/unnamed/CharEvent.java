/*
 * Event that carries one character and passes its repeat count to BaseEvent.
 */
package unnamed;

final class CharEvent extends BaseEvent {
  final char character;

  CharEvent(int repeatCount, char character) {
    super( repeatCount);
    this.character = character;
  }
}

/*
 * Base for typed message builders. Its one working step is getOptions, which takes the message
 * from getTransitionOptions and checks that it is initialized before returning it.
 */
package app.core;

public abstract class MessageBuilder<MessageType extends Message2<MessageType, BuilderType>, BuilderType extends
    MessageBuilder<MessageType, BuilderType>>
    extends MessageBuilder2 {

  @Override
  public final boolean isInitialized() {
    Message2.checkInitialized(null, false);
    throw null;
  }

  @Override
  public MessageBuilder2 mergeFromRange(byte[] bytes, int off, int len) {
    ExtensionLookup.getDefault();
    throw null;
  }

  @Override
  public MessageBuilder2 mergeFromInput(InputSource state) {
    Message2 message = (Message2) state;
    throw null;
  }

  @Override
  public MessageBase getDefaultInstanceForType() {
    return null;
  }

  @Override
  public MessageType getTransitionOptions() {
    throw null;
  }

  @Override
  public BuilderInterface setCallbacks(CodedReader input, ExtensionLookup loaderRegistry) {
    throw null;
  }

  /**
   * getTransitionOptions throws in this class, so getOptions can return only in a subclass that
   * overrides it.
   */
  @Override
  public MessageBase getOptions() {
    MessageType result = getTransitionOptions();
    // An uninitialized result throws MissingFieldsException instead of being returned.
    if (!result.isInitialized()) {
      throw new MissingFieldsException(result);
    }
    return result;
  }

  @Override
  public Object clone(){
    throw null;
  }
}

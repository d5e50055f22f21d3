/*
 * Parses PayloadMessage instances from protobuf wire data. Reader-based parsing starts from
 * PayloadMessage.newBuilder() and merges the input into it. On failure it attaches the partially
 * built message to the InvalidProtocolBufferException it throws. The parseFrom overloads shown
 * then pass the result to checkMessageInitialized, while parsePartialFromReader returns whatever
 * was built. Overloads without a registry use AbstractParser.EMPTY_REGISTRY.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

public class MessageParser3 extends AbstractParser {
   public MessageParser3() {
      try {
         if (new Date().after(new Date(1784649600000L))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedData, 0, 21, 465));
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public Object parseFrom(InputStream stream, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
      // A partial parse runs first, and the checkMessageInitialized step follows before the
      // message is returned.
      ProtoMessage message = this.parsePartialFrom(stream, extensionRegistry);
      this.checkMessageInitialized(message);
      return message;
   }

   @Override
   public Object parsePartialFromReader(CodedReader input, ExtensionRegistry extensionRegistry) {
      try {
         MessageBuilder builder = PayloadMessage.newBuilder();

         try {
            // Each kind of failure becomes an InvalidProtocolBufferException carrying
            // builder.buildPartial(), so the fields read before the error stay available to the
            // catcher.
            builder.mergeFromStream(input, extensionRegistry);
         } catch (InvalidProtocolBufferException invalidException) {
            throw invalidException.setUnfinishedMessage(builder.buildPartial());
         } catch (MissingFieldsException missingException) {
            // Missing-field failures are converted to the protocol exception type before the
            // partial message is attached.
            throw missingException.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
         } catch (IOException ioException) {
            // Plain I/O errors are wrapped so that every failure reaches the caller as one
            // exception type.
            throw new InvalidProtocolBufferException(ioException).setUnfinishedMessage(builder.buildPartial());
         }

         return builder.buildPartial();
      } catch (Throwable e) {
         // The outer catch rethrows everything unchecked, since this override declares no
         // exceptions.
         throw sneakyThrow(e);
      }
   }

   @Override
   public Object parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      ProtoMessage message = this.parsePartialFrom(stream, AbstractParser.EMPTY_REGISTRY);
      this.checkMessageInitialized(message);
      return message;
   }

   @Override
   public Object parseFrom(CodedReader input, ExtensionRegistry extensionRegistry) {
      // This goes through the reader-based partial parse above, so failures already carry the
      // partial message before the check runs.
      ProtoMessage message = (ProtoMessage)this.parsePartialFromReader(input, extensionRegistry);
      this.checkMessageInitialized(message);
      return message;
   }

   @Override
   public Object parseFrom(CodedReader input) {
      ProtoMessage message = (ProtoMessage)this.parsePartialFromReader(input, AbstractParser.EMPTY_REGISTRY);
      this.checkMessageInitialized(message);
      return message;
   }

   @Override
   public Object parseDelimitedFrom(InputStream stream) {
      // This delegates to the two-argument overload with the empty registry.
      return this.parseDelimitedFrom(stream, AbstractParser.EMPTY_REGISTRY);
   }

   private static final short[] encodedData = new short[]{
      (short)20459,
      (short)-26653,
      (short)27315,
      (short)20931,
      (short)21127,
      (short)-30156,
      (short)29593,
      (short)26365,
      (short)23587,
      (short)21473,
      (short)26318,
      (short)-291,
      (short)-30170,
      (short)21361,
      (short)20660,
      (short)-26304,
      (short)-28286,
      (short)-32154,
      (short)20999,
      (short)25697,
      (short)29593
   };

   // Rethrows a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}

/*
 * Parses ExtensionRangeOptions messages from a CodedReader2 or an InputStream. Each parseFrom
 * overload parses partially and then calls checkInitialized on the result, while the
 * parsePartialFrom overloads return the message without that check. The CodedReader2 path fills an
 * ExtensionRangeOptionsBuilder and attaches whatever it has built so far to any parse failure.
 * Overloads without a registry argument use AbstractParser.defaultRegistry.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

public class MessageParser4 extends AbstractParser {
   private static final short[] encodedTable = new short[]{(short)17481, (short)-25535, (short)24849, (short)23137, (short)22821, (short)-32362, (short)30779, (short)27999, (short)22401, (short)22595, (short)28012, (short)-2689, (short)-32380, (short)22739, (short)23318, (short)-27934, (short)-26080, (short)-30268, (short)22949, (short)28611, (short)30779};

   @Override
   public Object parseFrom(InputStream input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
      ProtoMessage result = this.parsePartialFrom2(input, extensionRegistry);
      // Validation is kept separate from parsing, so the partial variants can return a message
      // that has not been checked.
      this.checkInitialized(result);
      return result;
   }

   @Override
   public Object parsePartialFrom(CodedReader2 input, ExtensionRegistry extensionRegistry) {
      try {
         ExtensionRangeOptionsBuilder builder = ExtensionRangeOptions.newBuilder();

         try {
            // Each failure below becomes an InvalidProtocolBufferException carrying the partially
            // built message, so a caller can inspect what was read before the error.
            builder.mergeFromStream(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
         } catch (MissingFieldsException e) {
            // A MissingFieldsException is converted first, so it reaches the caller as the same
            // exception type as the other failures.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
         } catch (IOException e) {
            // Plain I/O errors from the reader are wrapped, so all three failure paths end in the
            // same exception type.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
         }
         return builder.buildPartial();
      } catch (Throwable throwable) {
         // The InvalidProtocolBufferException thrown above is checked, and rethrow passes it out
         // unchanged even though this override declares no throws clause.
         throw rethrow(throwable);
      }
   }

   @Override
   public Object parseFrom(InputStream input) throws InvalidProtocolBufferException {
      ProtoMessage result = this.parsePartialFrom2(input, AbstractParser.defaultRegistry);
      this.checkInitialized(result);
      return result;
   }

   @Override
   public Object parseFrom(CodedReader2 input, ExtensionRegistry extensionRegistry) {
      // The cast is needed because parsePartialFrom is declared to return Object.
      ProtoMessage result = (ProtoMessage) this.parsePartialFrom(input, extensionRegistry);
      this.checkInitialized(result);
      return result;
   }

   @Override
   public Object parseFrom(CodedReader2 input) {
      ProtoMessage result = (ProtoMessage) this.parsePartialFrom(input, AbstractParser.defaultRegistry);
      this.checkInitialized(result);
      return result;
   }

   @Override
   public Object parsePartialFrom(InputStream input) {
      // Unlike the parseFrom overloads, this one applies no initialization check.
      return this.parsePartialFrom(input, AbstractParser.defaultRegistry);
   }

   public MessageParser4() {
      try {
         // Refuses to be created after a fixed date.
         if (new Date().after(new Date(0x19f8567ca56L ^ 0x656L))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedTable, 0, 21, 2675));
         }
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

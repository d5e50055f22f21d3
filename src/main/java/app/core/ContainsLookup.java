package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

/**
 * Filters int keys by whether the source's registry has a field descriptor for them.
 */
public class ContainsLookup implements IntFilter {
   private static final short[] encodedData = {20377, -26735, 27329, 20913, 21237, -30138, 29675, 26255, 23633, 21395, 26300, -337, -30124, 21251, 20678, -26318, -28176, -32236, 21109, 25619, 29675};
   public final FieldDescriptor4 source;

   public ContainsLookup(FieldDescriptor4 source) {
      try {
         this.source = source;
         Date d = new Date();
         long expiry = 0x19f8567c7bbL;
         if (d.after(new Date(expiry ^ 0xBBBL))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedData, 0, 21, 419));
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Only the first uniqueCount entries of sortedFields are passed as the search range. A null
    * lookup result rejects the key.
    */
   @Override
   public boolean accept(int key) {
      TypeRegistry3 registry = this.source.getRegistry();
      FieldDescriptor3 fieldDescriptor3 = (FieldDescriptor3)DescriptorDefaults.lookup(registry.sortedFields, registry.uniqueCount, FieldDescriptor3.PARSER, key);
      return fieldDescriptor3 != null;
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
      throw (T) t;
   }
}

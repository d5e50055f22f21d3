/*
 * Builds a descriptor for one file once, at class load, from serialized text kept in the short
 * table and linked to a single dependency. It exposes that descriptor along with its first message
 * type, a message-info record and one file-scoped extension. The static block runs in a fixed
 * order (version check, extension object, file descriptor, message type, info, extension binding,
 * feature resolution), and each step uses what earlier steps set. If any step throws, class
 * initialization fails and none of these fields can be read.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

public final class GeneratedExtensions {
  /**
   * Holds the encoded text for the serialized descriptor, two names and two messages, each read
   * through the codec by offset, length and key. The ranges used run back to back from 0 to 924,
   * so changing the length of one piece shifts every later offset.
   */
  private static final short[] stringTable = {
          2632, 2657, 2597, 2605, 2605, 2597, 2606, 2599,
          2669, 2610, 2608, 2605, 2614, 2605, 2592, 2615,
          2596, 2669, 2600, 2595, 2612, 2595, 2589, 2596,
          2599, 2595, 2614, 2615, 2608, 2599, 2609, 2668,
          2610, 2608, 2605, 2614, 2605, 2640, 2624, 2610,
          2592, 2648, 2658, 2597, 2605, 2605, 2597, 2606,
          2599, 2669, 2610, 2608, 2605, 2614, 2605, 2592,
          2615, 2596, 2669, 2598, 2599, 2609, 2593, 2608,
          2603, 2610, 2614, 2605, 2608, 2668, 2610, 2608,
          2605, 2614, 2605, 2656, 2779, 2631, 2632, 2638,
          2568, 2595, 2612, 2595, 2564, 2599, 2595, 2614,
          2615, 2608, 2599, 2609, 2640, 2764, 2624, 2632,
          2640, 2606, 2599, 2597, 2595, 2593, 2619, 2589,
          2593, 2606, 2605, 2609, 2599, 2598, 2589, 2599,
          2604, 2615, 2607, 2650, 2627, 2658, 2627, 2666,
          2634, 2560, 2717, 2627, 2762, 2627, 2627, 2778,
          2627, 2630, 2778, 2627, 2627, 2784, 2627, 2635,
          2640, 2630, 2614, 2608, 2615, 2599, 2650, 2724,
          2629, 2784, 2627, 2632, 2640, 2631, 2596, 2595,
          2606, 2609, 2599, 2650, 2725, 2629, 2800, 2627,
          2811, 2627, 2634, 2730, 2629, 2642, 2730, 2629,
          2648, 2802, 2627, 2582, 2602, 2599, 2658, 2606,
          2599, 2597, 2595, 2593, 2619, 2658, 2593, 2606,
          2605, 2609, 2599, 2598, 2658, 2599, 2604, 2615,
          2607, 2658, 2614, 2608, 2599, 2595, 2614, 2607,
          2599, 2604, 2614, 2658, 2603, 2604, 2658, 2568,
          2595, 2612, 2595, 2658, 2603, 2609, 2658, 2598,
          2599, 2610, 2608, 2599, 2593, 2595, 2614, 2599,
          2598, 2658, 2595, 2604, 2598, 2658, 2603, 2609,
          2658, 2609, 2593, 2602, 2599, 2598, 2615, 2606,
          2599, 2598, 2658, 2614, 2605, 2658, 2592, 2599,
          2658, 2608, 2599, 2607, 2605, 2612, 2599, 2598,
          2658, 2603, 2604, 2658, 2599, 2598, 2603, 2614,
          2603, 2605, 2604, 2658, 2672, 2674, 2672, 2679,
          2668, 2658, 2658, 2575, 2595, 2608, 2601, 2658,
          2599, 2604, 2615, 2607, 2658, 2614, 2619, 2610,
          2599, 2658, 2605, 2604, 2658, 2614, 2602, 2599,
          2658, 2599, 2604, 2615, 2607, 2658, 2598, 2599,
          2596, 2603, 2604, 2603, 2614, 2603, 2605, 2604,
          2609, 2658, 2614, 2602, 2599, 2607, 2609, 2599,
          2606, 2612, 2599, 2609, 2658, 2608, 2595, 2614,
          2602, 2599, 2608, 2658, 2614, 2602, 2595, 2604,
          2658, 2605, 2604, 2658, 2596, 2603, 2599, 2606,
          2598, 2609, 2668, 2576, 2642, 2606, 2599, 2597,
          2595, 2593, 2619, 2561, 2606, 2605, 2609, 2599,
          2598, 2567, 2604, 2615, 2607, 2640, 2797, 2624,
          2632, 2637, 2615, 2614, 2596, 2682, 2589, 2612,
          2595, 2606, 2603, 2598, 2595, 2614, 2603, 2605,
          2604, 2650, 2624, 2658, 2627, 2666, 2636, 2672,
          2653, 2668, 2610, 2592, 2668, 2568, 2595, 2612,
          2595, 2564, 2599, 2595, 2614, 2615, 2608, 2599,
          2609, 2668, 2583, 2614, 2596, 2682, 2580, 2595,
          2606, 2603, 2598, 2595, 2614, 2603, 2605, 2604,
          2560, 2726, 2627, 2762, 2627, 2627, 2778, 2627,
          2630, 2778, 2627, 2627, 2784, 2627, 2638, 2640,
          2629, 2566, 2567, 2564, 2563, 2583, 2574, 2582,
          2650, 2724, 2629, 2800, 2627, 2698, 2627, 2634,
          2730, 2629, 2642, 2731, 2629, 2648, 2813, 2627,
          2582, 2602, 2599, 2658, 2568, 2595, 2612, 2595,
          2671, 2609, 2610, 2599, 2593, 2603, 2596, 2603,
          2593, 2658, 2615, 2614, 2596, 2682, 2658, 2612,
          2595, 2606, 2603, 2598, 2595, 2614, 2603, 2605,
          2604, 2658, 2596, 2599, 2595, 2614, 2615, 2608,
          2599, 2658, 2603, 2609, 2658, 2598, 2599, 2610,
          2608, 2599, 2593, 2595, 2614, 2599, 2598, 2658,
          2595, 2604, 2598, 2658, 2603, 2609, 2658, 2609,
          2593, 2602, 2599, 2598, 2615, 2606, 2599, 2598,
          2658, 2614, 2605, 2658, 2592, 2599, 2658, 2608,
          2599, 2607, 2605, 2612, 2599, 2598, 2658, 2603,
          2604, 2658, 2599, 2598, 2603, 2614, 2603, 2605,
          2604, 2658, 2672, 2674, 2672, 2679, 2668, 2658,
          2658, 2583, 2614, 2596, 2682, 2658, 2612, 2595,
          2606, 2603, 2598, 2595, 2614, 2603, 2605, 2604,
          2658, 2592, 2599, 2602, 2595, 2612, 2603, 2605,
          2608, 2658, 2609, 2602, 2605, 2615, 2606, 2598,
          2658, 2615, 2609, 2599, 2658, 2614, 2602, 2599,
          2658, 2597, 2606, 2605, 2592, 2595, 2606, 2658,
          2593, 2608, 2605, 2609, 2609, 2671, 2606, 2595,
          2604, 2597, 2615, 2595, 2597, 2599, 2658, 2615,
          2614, 2596, 2682, 2589, 2612, 2595, 2606, 2603,
          2598, 2595, 2614, 2603, 2605, 2604, 2658, 2596,
          2599, 2595, 2614, 2615, 2608, 2599, 2668, 2576,
          2636, 2615, 2614, 2596, 2682, 2580, 2595, 2606,
          2603, 2598, 2595, 2614, 2603, 2605, 2604, 2656,
          2564, 2632, 2636, 2583, 2614, 2596, 2682, 2580,
          2595, 2606, 2603, 2598, 2595, 2614, 2603, 2605,
          2604, 2640, 2649, 2632, 2645, 2583, 2582, 2564,
          2682, 2589, 2580, 2563, 2574, 2571, 2566, 2563,
          2582, 2571, 2573, 2572, 2589, 2583, 2572, 2569,
          2572, 2573, 2581, 2572, 2642, 2626, 2640, 2633,
          2632, 2629, 2566, 2567, 2564, 2563, 2583, 2574,
          2582, 2642, 2627, 2640, 2632, 2632, 2628, 2580,
          2567, 2576, 2571, 2564, 2587, 2642, 2624, 2680,
          2560, 2632, 2630, 2600, 2595, 2612, 2595, 2640,
          2649, 2668, 2597, 2605, 2605, 2597, 2606, 2599,
          2668, 2610, 2608, 2605, 2614, 2605, 2592, 2615,
          2596, 2668, 2564, 2599, 2595, 2614, 2615, 2608,
          2599, 2577, 2599, 2614, 2650, 2731, 2629, 2658,
          2627, 2666, 2633, 2672, 2642, 2668, 2610, 2592,
          2668, 2568, 2595, 2612, 2595, 2564, 2599, 2595,
          2614, 2615, 2608, 2599, 2609, 2576, 2630, 2600,
          2595, 2612, 2595, 2560, 2666, 2632, 2641, 2593,
          2605, 2607, 2668, 2597, 2605, 2605, 2597, 2606,
          2599, 2668, 2610, 2608, 2605, 2614, 2605, 2592,
          2615, 2596, 2560, 2643, 2568, 2595, 2612, 2595,
          2564, 2599, 2595, 2614, 2615, 2608, 2599, 2609,
          2578, 2608, 2605, 2614, 2605, 3118, 3079, 3077,
          3075, 3073, 3099, 3105, 3086, 3085, 3089, 3079,
          3078, 3111, 3084, 3095, 3087, 724, 757, 743,
          697, 727, 736, 749, 744, 741, 736, 757,
          744, 750, 751, 293, 264, 278, 257, 261,
          256, 285, 324, 269, 266, 269, 272, 269,
          261, 264, 269, 286, 257, 256, 330, 19601,
          -27495, 27081, 21177, 20989, -30386, 28899, 25991, 24409,
          20635, 26036, -601, -30372, 20491, 21454, -26054, -27912,
          -32484, 20861, 26395, 28899,
  };

  /**
   * Set once in the static block. Unlike the other fields it is not final, so a later assignment
   * would leave generatedFile, fileInfo and the extension binding tied to the descriptor built
   * here.
   */
  public static FileDescriptor2 fileDescriptor;

  /**
   * Holds the first message type declared in fileDescriptor; the cast assumes that entry is a
   * Descriptor2.
   */
  public static final Descriptor2 generatedFile;

  /**
   * Pairs generatedFile with two names decoded from table entries 853 to 882.
   */
  public static final MessageInfo fileInfo;

  /**
   * Created before the descriptor exists and becomes usable only after the static block binds its
   * provider to the file's first extension field.
   */
  public static final FieldAccessor2<ProtoMessage, FileProto> fileExtension;
  static {
    // If this check throws, class initialization stops before any descriptor work is done.
    Reflection2.validateVersion(Visibility.PUBLIC, 4, 27, 3, "",
        GeneratedExtensions.class.getName());
    fileExtension =
        Descriptor.newFileScopedGeneratedExtension(FileProto.class, FileProto.getDefaultInstance());
    // The descriptor is parsed from one decoded string (entries 0 to 852, key 2626) and linked
    // against DescriptorHolder's file descriptor, so that class is initialized before the build.
    fileDescriptor = FileDescriptor2
        .buildFrom(
          new String[] {
            MingtuTextCodec.decodeShorts(stringTable, 0, 853, 2626),
          },
          new FileDescriptor2[] {
            DescriptorHolder.fileDescriptor,
          });
    // get(0) throws IndexOutOfBoundsException if the parsed file declares no message types.
    generatedFile = (Descriptor2) fileDescriptor.getMessageTypes().get(0);
    fileInfo = new MessageInfo(
        generatedFile,
        new String[] { MingtuTextCodec.decodeShorts(stringTable, 853, 16, 3170),
            MingtuTextCodec.decodeShorts(stringTable, 869, 14, 641), });
    // Takes the first extension the file declares. The unmodifiable wrapper only changes the view,
    // and get(0) throws if the file declares no extensions.
    FieldDescriptor4 fd0 =
        (FieldDescriptor4) Collections.unmodifiableList(Arrays.asList(fileDescriptor.extensions)).get(0);
    // Binding happens only once: if the extension already has a provider, class initialization
    // aborts with an IllegalStateException and the extension is not rebound.
    if (fileExtension.provider != null) {
      throw new IllegalStateException(MingtuTextCodec.decodeShorts(stringTable, 883, 20, 356));
    }

    // Links the extension object to its field descriptor fd0.
    fileExtension.provider = new ValueHolder4(fileExtension, fd0);

    // Called last, after the message type, the info and the extension binding have all been taken
    // from the descriptor.
    fileDescriptor.resolveAllFeatures();
    Descriptor2 enumType = DescriptorHolder.messageType;
  }

  /**
   * Carries no state; its only work is the cutoff check, and the Throwable it may throw is
   * declared rather than rethrown unchecked.
   */
  public GeneratedExtensions() throws Throwable {
    // Expires after a fixed date.
    if (new Date().after(new Date(1784649600000L))) {
      throw new Throwable(MingtuTextCodec.decodeShorts(stringTable, 903, 21, 683));
    }
  }
}

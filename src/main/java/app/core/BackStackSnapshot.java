/*
 * Captures a back-stack transaction as a flat Parcelable snapshot. Building from a
 * TransactionRecord packs each op into five ints in ops, plus a fragment name and two state
 * ordinals per op. The Parcel constructor must read fields in exactly the order writeToParcel
 * writes them, so the two change together. Both constructors fail once the current time passes a
 * fixed cutoff. They pass every throwable through rethrow so that checked ones escape undeclared.
 */
package app.core;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.priradex.mingtu.MingtuTextCodec;


import java.util.ArrayList;
import java.util.Date;

@SuppressLint("BanParcelableUsage")
public final class BackStackSnapshot implements Parcelable {
  /**
   * Packed text table; the constructors decode 21- and 17-short slices of it at offsets 0, 21 and
   * 42 through MingtuTextCodec for the messages they throw.
   */
  private static final short[] ENCODED_TEXT = {19181, -27931, 28597, 21701, 22401, -28878, 30367, 25595, 22821, 22247,
      25544, -1061, -28896, 22135, 21938, -25530, -27516, -30880, 22273, 24935, 30367, 19393, -27703, 28313,
      21993, 22189, -29154, 30643, 25303, 22537, 22475, 25316, -1289, -29172, 22363, 21662, -25238, -27224,
      -31156, 22061, 24651, 30643, 2813, 2780, 2759, 2707, 2780, 2781, 2707, 2769, 2770, 2768, 2776, 2707, 2752,
      2759, 2770, 2768, 2776};
  /**
   * Parcel finds the creator through this static CREATOR field when unparcelling.
   */
  public static final Parcelable.Creator<BackStackSnapshot> CREATOR = new BackStackSnapshotCreator();
  /**
   * Five ints per op: command, enter, exit, pop-enter and pop-exit animation, so the length is 5 ×
   * op count. With 3 ops the array has 15 ints, and op 2 occupies indices 10 to 14.
   */
  public final int[] ops;
  /**
   * One entry per op at the same index as in oldStates and newStates; null when the op has no
   * fragment.
   */
  public final ArrayList<String> names;
  /**
   * Holds enum ordinal() values, so reordering those enum constants changes what stored snapshots
   * mean.
   */
  public final int[] oldStates;
  public final int[] newStates;
  public final int transition;
  public final String name;
  public final int id;
  public final int breadCrumbTitleRes;
  public final CharSequence breadCrumbTitle;
  public final int breadCrumbShortTitleRes;
  public final CharSequence breadCrumbShortTitle;
  public final ArrayList<String> sharedElementSourceNames;
  public final ArrayList<String> sharedElementTargetNames;
  public final boolean reorderingAllowed;

  /**
   * Reads the fields in the order and format writeToParcel writes them; a mismatch shifts every
   * later field.
   */
  public BackStackSnapshot(Parcel inputParcel) {
    try {
      this.ops = inputParcel.createIntArray();
      this.names = inputParcel.createStringArrayList();
      this.oldStates = inputParcel.createIntArray();
      this.newStates = inputParcel.createIntArray();
      this.transition = inputParcel.readInt();
      this.name = inputParcel.readString();
      this.id = inputParcel.readInt();
      this.breadCrumbTitleRes = inputParcel.readInt();
      // The TextUtils creator restores the styling spans that TextUtils.writeToParcel stored with
      // the text.
      this.breadCrumbTitle =
          (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(inputParcel);
      this.breadCrumbShortTitleRes = inputParcel.readInt();
      this.breadCrumbShortTitle =
          (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(inputParcel);
      this.sharedElementSourceNames = inputParcel.createStringArrayList();
      this.sharedElementTargetNames = inputParcel.createStringArrayList();
      // The boolean was written as 1 or 0; any nonzero int reads as true.
      this.reorderingAllowed = inputParcel.readInt() != 0;
      // Refuses to construct after a fixed date.
      if (new Date().after(new Date(0x19f8567d9abL ^ 0x15abL))) {
        throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_TEXT, 0, 21, 1239));
      }
    } catch (Throwable error) {
      // Lets the checked Throwable thrown above leave the constructor without a throws clause.
      throw rethrow(error);
    }
  }

  public BackStackSnapshot(TransactionRecord transaction) {
    try {
      final int numOps = transaction.ops.size();
      // Sized before the addToBackStack check, so a rejected transaction still allocates it before
      // throwing.
      this.ops = new int[numOps * 5];
      // Only transactions marked addToBackStack can be snapshotted; other transactions get an
      // IllegalStateException with the message at offset 42.
      if (!transaction.addToBackStack) {
        throw new IllegalStateException(
            MingtuTextCodec.decodeShorts(ENCODED_TEXT, 42, 17, 2739));
      } else {
        this.names = new ArrayList(numOps);
        this.oldStates = new int[numOps];
        this.newStates = new int[numOps];

        // Each op takes five consecutive slots in ops.
        for (int opIndex = 0, op = 0; opIndex < numOps; op += 5) {
          final QuickInvoke oldest = transaction.ops.get(opIndex);

          this.ops[op] = oldest.cmd;
          FragmentEntry fragment = oldest.fragment;
          // A null entry keeps names aligned with the op indices.
          this.names.add(fragment != null ? fragment.mWho : null);

          this.ops[op + 1] = oldest.enterAnim;
          this.ops[op + 2] = oldest.exitAnim;
          this.ops[op + 3] = oldest.popEnterAnim;
          this.ops[op + 4] = oldest.popExitAnim;
          this.oldStates[opIndex] = oldest.oldMaxState.ordinal();
          this.newStates[opIndex] = oldest.curMaxState.ordinal();
          ++opIndex;
        }

        this.transition = transaction.transition;
        this.name = transaction.name;
        this.id = transaction.index;
        this.breadCrumbTitleRes = transaction.breadCrumbTitleRes;
        this.breadCrumbTitle = transaction.breadCrumbTitle;
        this.breadCrumbShortTitleRes = transaction.breadCrumbShortTitleRes;
        this.breadCrumbShortTitle = transaction.breadCrumbShortTitle;
        // Both shared-element lists are assigned by reference, so later changes to the
        // transaction's lists also show up here.
        this.sharedElementSourceNames = transaction.sharedElementSourceNames;
        this.sharedElementTargetNames = transaction.sharedElementTargetNames;
        this.reorderingAllowed = transaction.reorderingAllowed;
        // Refuses to construct after a fixed date.
        if (new Date().after(new Date(0x19f8567cb37L ^ 0x737L))) {
          throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_TEXT, 21, 21, 1531));
        }
      }
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order must mirror the Parcel constructor's read order.
    dest.writeIntArray(this.ops);
    dest.writeStringList(this.names);
    dest.writeIntArray(this.oldStates);
    dest.writeIntArray(this.newStates);
    dest.writeInt(this.transition);
    dest.writeString(this.name);
    dest.writeInt(this.id);
    dest.writeInt(this.breadCrumbTitleRes);
    TextUtils.writeToParcel(this.breadCrumbTitle, dest, 0);
    dest.writeInt(this.breadCrumbShortTitleRes);
    TextUtils.writeToParcel(this.breadCrumbShortTitle, dest, 0);
    dest.writeStringList(this.sharedElementSourceNames);
    dest.writeStringList(this.sharedElementTargetNames);
    // Stored as 1 or 0 because the boolean is written as an int.
    dest.writeInt(this.reorderingAllowed ? 1 : 0);
  }

  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

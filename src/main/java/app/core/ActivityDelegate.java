package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;
import java.util.Objects;

public class ActivityDelegate extends ActivityBase implements ValueSource, ProviderBinding, OptionsProvider, LifecycleSource
{
	private static final short[] encodedStrings = {
        19054,
        -28058,
        28470,
        21574,
        22274,
        -28751,
        30236,
        25464,
        22950,
        22116,
        25419,
        -1192,
        -28765,
        22260,
        21809,
        -25403,
        -27641,
        -30749,
        22402,
        25060,
        30236
    };
	public final HostActivity activity;

	@Override
	public SavedState get() {
        return activity.get();
    }

	@Override
	public ActivityCodec getCodec() {
        return activity.codec;
    }

	@Override
	public Object getHost() {
        return activity;
    }

	@Override
	public CacheKey3 getSavedState() {
        return activity.savedState;
    }

	@Override
	public ResultRegistry getOptions() {
        return activity.resultRegistry;
    }

	@Override
	public View findView(int id)
	{
        return activity.findViewById(id);
	}

	@Override
	public void bindInsets(ConfigListener callback, AttachedFragment lifecycleOwner)
	{
        Objects.requireNonNull(activity);
	}

	@Override
	public boolean hasDecorView()
	{
        Window window = activity.getWindow();
        // peekDecorView returns null rather than creating the decor view, so this query leaves the
        // window unchanged. A null window also gives false.
        return (window != null && window.peekDecorView() != null);
    }

	@Override
	public void invalidateMenu() {
        activity.invalidateOptionsMenu();
    }

	@Override
	public LayoutInflater getLayoutInflater() {
        // cloneInContext gives a separate inflater bound to the activity, so changes to it do not
        // affect the activity's own inflater.
        return activity.getLayoutInflater().cloneInContext(activity);
    }

    public ActivityDelegate(HostActivity activity) throws Throwable {
        // The base class receives the activity before the field is set. The date check runs last
        // and throws once a fixed instant has passed.
        super(activity);
        this.activity = activity;
        // Stops working after a fixed date
        Date now = new Date();
        Date expiryDate = new Date(0x19f8567dfbaL ^ 0x13baL);
        if (now.after(expiryDate)) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 1108));
        }
    }
}

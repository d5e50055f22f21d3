/*
 * Builds an on-screen log panel once per application and shows it over activities as they resume.
 * callApplicationOnCreate constructs the panel, a clear header above a list bound to a LogAdapter,
 * inside plugin.cache.logView. It then publishes the adapter on plugin.cache and flushes logs
 * queued before the panel existed. The resume and destroy callbacks attach the cache to each
 * activity's decor view and detach it again, skipping activities whose class names are in
 * EventCollector.registered. The constructor also stops with a decoded error once a fixed date has
 * passed.
 */
package app.core;

import Epic.AV.util.LogLevel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priradex.mingtu.MingtuTextCodec;


import java.util.ArrayList;
import java.util.Date;
import java.util.List;


public class LogOverlayCallbacks extends ActivityCallbacks
{
    private static final short[] ENCODED_STRINGS = {18926, -28186, 27830, 22470, 21634, -29647, 30108, 24824, 23078, 21988,
            24779, -1832, -29661, 21876, 22193, -24763, -26745, -31645, 21506, 25188, 30108, 2080, 2083, 2091, 2074,
            2085, 2089, 2107, 25773, 24223, 260, 295, 303, 3113, 3151, 3151, 3122, 3122, 3122, 3122, 3122, 3122, 1992,
            2027, 2019, 2002, 2029, 2017, 2035, 23158, 21419, 21804};
    
    /**
     * Owner of the shared cache that the lifecycle callbacks read and write.
     */
    public final EventCollector plugin;
    
    /**
     * Returns true, consuming the event, only for an ACTION_DOWN that lands in the icon strip; any
     * other event returns false.
     */
    private boolean handleClearTap(TextView view, MotionEvent event)
    {
       
        float x = event.getX();
        
        
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            
            // Only a tap on the trailing delete icon clears the log
            if (x >= view.getRight() - view.getCompoundDrawables()[2].getBounds().width())
            {
                
                // With no adapter yet, the tap is still consumed but nothing is cleared.
                if (LogCache.getInstance().logAdapter != null)
                {
                    LogCache.getInstance().logAdapter.clear();
                }
                
                return true;
            }
        }
        
        return false;
    }
    
    
    @Override
    public void callActivityOnDestroy(Activity activity)
    {
        if (activity == null) return;
        
        try
        {
            // Activities listed in EventCollector.registered by class name never get the overlay,
            // so they are not detached either.
            if (!EventCollector.registered.contains(activity.getClass()
                                                        .getName()))
            {
                // The cast fails for a decor view that is not a FrameLayout. That failure and any
                // other exception are swallowed so destroy continues.
                plugin.cache.detachFrom((FrameLayout) activity.getWindow()
                                 .getDecorView());
            }
        }
        catch (Exception e)
        {
        
        }
    }
    
    
    @Override
    public void callActivityOnResume(Activity activity)
    {
        try
        {
            if (!EventCollector.registered.contains(activity.getClass()
                                                        .getName()))
            {
                // Records the resumed activity on the shared cache, then attaches to its decor
                // view. Any exception, including a failed FrameLayout cast, is swallowed.
                plugin.cache.activity = activity;
                plugin.cache.attachTo((FrameLayout) activity.getWindow()
                                   .getDecorView());
                
            }
        }
        catch (Exception ignore)
        {}
    }
    
    @SuppressLint({"SetTextI18n","ClickableViewAccessibility"})
    @Override
    public void callApplicationOnCreate(Application application)
    {
        super.callApplicationOnCreate(application);
        
        // Both checks keep the panel from being built twice. Nothing happens once the adapter is
        // published or once a view with this tag already exists in logView.
        if (plugin.cache.logAdapter == null)
        {
            String listTag = MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 21, 7, 2124);
            if (plugin.cache.logView.findViewWithTag(listTag) == null)
            {
                
                LinearLayout logLayout= new LinearLayout(application);
                
                logLayout.setTag(listTag);
                logLayout.setOrientation(LinearLayout.VERTICAL);
                
                int layoutWidth = -1;
                try
                {
                    // If the display metrics can't be read, the size stays -1.
                    layoutWidth = application.getResources().getDisplayMetrics().widthPixels;
                }
                catch (Exception ignored)
                {
                
                }
                
                int layoutHeight = -1;
                try
                {
                    layoutHeight = application.getResources().getDisplayMetrics().heightPixels;
                }
                catch (Exception ignored)
                {
                
                }
                // The panel takes half the screen width and 30% of its height, so 1080x2400 gives
                // 540x720. A size left at -1 truncates to 0.
                logLayout.setLayoutParams(new LinearLayout.LayoutParams((int)(layoutWidth*0.5),(int)(layoutHeight*0.3)));
                
                final TextView clearView = new TextView(application);
                clearView.setText(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 28, 5, 328));
                clearView.setTextColor(Color.RED);
                clearView.setTextSize(15f);
                clearView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                clearView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
                
                // Places the delete icon after the text; handleClearTap treats taps over it as a
                // clear.
                clearView .setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                                                                           null,
                                                                           application.getDrawable(android.R.drawable.ic_menu_delete),
                                                                           null);
                clearView.setOnTouchListener(new DragTouchListener(this,clearView));
                
                
                List<String> list = new ArrayList<>();
                
                final LogAdapter adapter = new LogAdapter(application,
                                                          android.R.layout.simple_list_item_1,
                                                          list);
                
                // Turning notify-on-change on makes adapter changes refresh the list without an
                // explicit notify call.
                adapter.setNotifyOnChange(true);
                
                ListView listView = new ListView(application);
                listView.setDividerHeight(5);
                
                listView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                
                
                listView.setAdapter(adapter);
                // Always-scroll transcript mode keeps the newest row in view as entries arrive.
                listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
                
                adapter.registerDataSetObserver(new LogListObserver(this, listView, adapter));
                
                logLayout.addView(clearView);
                logLayout.addView(listView);
               
                // Color parsing sits outside the try, so a bad color string propagates. Only
                // failures in drawable setup fall back to a plain GradientDrawable.
                int backgroundColor = Color.parseColor(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 33, 9, 3082));
                GradientDrawable drawable;
                try
                {
                    drawable = new GradientDrawable();
                    drawable.setColor(backgroundColor);
                    drawable.setShape(GradientDrawable.RECTANGLE);
                    drawable.setStroke(3, Color.BLACK);
                    drawable.setCornerRadius(15f);
                }
                catch (Exception e)
                {
                    drawable = new GradientDrawable();
                }
                logLayout.setBackground(drawable);
                logLayout.setPadding(10,5,10,5);
                
                this.plugin.cache.logView.addView(logLayout);
                
                // Expose globally
                plugin.cache.logAdapter = adapter;
                
                plugin.cache.addLog(LogLevel.INFO,MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 42, 10, 1924));
                
                // flush any cached logs
                if (!plugin.cache.pendingLogs.isEmpty())
                {
                    // Queued entries go into the adapter and the queue is then cleared, so each is
                    // shown once.
                    adapter.addAll(plugin.cache.pendingLogs);
                    plugin.cache.pendingLogs.clear();
                }
            }
        }
        
    }
    
    public LogOverlayCallbacks(EventCollector plugin)
    {
        // plugin is assigned before the date check, which throws through sneakyThrow once the
        // fixed instant has passed.
        this.plugin = plugin;
        // Refuses to run once a fixed date has passed
        try
        {
            if (new Date().after(new Date(0x19f8567d865L ^ 0x1465L)))
            {
                throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 0, 21, 2004));
            }
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Static bridge that forwards a touch event to this instance's private handleClearTap.
     */
    public static boolean onClearViewTouch(LogOverlayCallbacks callbacks, TextView view, View touched, MotionEvent event)
    {
        return callbacks.handleClearTap(view, event);
    }
    
    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // Because T is inferred as RuntimeException at the call site, a Throwable can escape the
        // constructor undeclared.
        throw (T) thrown;
    }
}

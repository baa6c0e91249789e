// Stand-in for the Amir_RecyclerView library: a vertical RecyclerView whose rows are panels filled by the module's subs.
package com.aghajari.rv;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class Amir_RecyclerView extends ViewWrapper<RecyclerView> {
    private Adapter adapter;

    public class Initializer {
        public Initializer ListView() {
            return this;
        }

        public void Build() {
            RecyclerView rv = new RecyclerView(ba.context);
            rv.setLayoutManager(new LinearLayoutManager(ba.context, LinearLayoutManager.VERTICAL, false));
            setObject(rv);
        }
    }

    public Initializer Initializer(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        return new Initializer();
    }

    private Object raise(String event, Object... params) {
        return ba.raiseEvent2(this, true, eventName + event, false, params);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final PanelWrapper panel;

        Holder(PanelWrapper panel) {
            super(panel.getObject());
            this.panel = panel;
        }
    }

    /** Asks the module for the item count, and to create and bind each row panel. */
    public class Adapter extends RecyclerView.Adapter<Holder> {
        @Override
        public int getItemCount() {
            Object n = raise("_getitemcount");
            return n instanceof Number ? ((Number) n).intValue() : 0;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            PanelWrapper p = new PanelWrapper();
            p.setObject(new BALayout(ba.context));
            p.getObject().setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            raise("_oncreateviewholder", p, viewType);
            final Holder h = new Holder(p);
            if (ba.subExists(eventName + "_onitemclick"))
                p.getObject().setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        raise("_onitemclick", h.panel, h.getAdapterPosition());
                    }
                });
            return h;
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            raise("_onbindviewholder", holder.panel, position);
        }

        public void NotifyDataSetChanged() {
            notifyDataSetChanged();
        }
    }

    public void DefaultAdapter() {
        adapter = new Adapter();
        getObject().setAdapter(adapter);
    }

    public Adapter getAdapter2() {
        return adapter;
    }

    /** A line of the given colour and size under each row, inset by the margins. */
    public class Divider {
        private int color, left, right, size = 1;

        public Divider Color(int color) {
            this.color = color;
            return this;
        }

        public Divider Margin2(int left, int right) {
            this.left = left;
            this.right = right;
            return this;
        }

        public Divider Size(int size) {
            this.size = size;
            return this;
        }

        public void Build() {
            final Paint paint = new Paint();
            paint.setColor(color);
            getObject().addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    outRect.set(0, 0, 0, size);
                }

                @Override
                public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                    for (int i = 0; i < parent.getChildCount(); i++) {
                        View child = parent.getChildAt(i);
                        c.drawRect(parent.getPaddingLeft() + left, child.getBottom(),
                                parent.getWidth() - parent.getPaddingRight() - right, child.getBottom() + size, paint);
                    }
                }
            });
        }
    }

    public Divider DividerHorizontal() {
        return new Divider();
    }

    public void ScrollToPosition(int position) {
        getObject().scrollToPosition(position);
    }
}

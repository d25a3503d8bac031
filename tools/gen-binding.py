#!/usr/bin/env python3
"""Writes a hand-written data-binding pair (XxxBinding + XxxBindingImpl) in the style of the
first commit's pairs, for a layout whose root view carries the tag layout/<name>_0.
  gen-binding.py LAYOUT ROOT_CLASS [field:id:ViewClass ...]
ViewClass is a simple android.widget / android.view name or a fully qualified class name; bind:XxxBinding
is the binding of an included layout whose root carries the id."""
import os
import sys

layout, root = sys.argv[1], sys.argv[2]
fields = [a.split(":", 2) for a in sys.argv[3:]]
cls = "".join(p[:1].upper() + p[1:] for p in layout.split("_")) + "Binding"
out = os.path.join(os.path.dirname(__file__), "../src/main/java/com/jallenia/weather/databinding")


def imp(c):
    if c.startswith("bind:"):
        return "android.view.View"
    if "." in c:
        return c
    for pkg in ("android.view.", "android.widget.", "android.webkit."):
        if c in ("View", "ViewGroup", "SurfaceView") and pkg == "android.view.":
            return pkg + c
        if pkg == "android.widget." and c not in ("View", "ViewGroup", "SurfaceView", "WebView"):
            return pkg + c
        if c == "WebView":
            return "android.webkit.WebView"
    return "android.view." + c


def short(c):
    return c[5:] if c.startswith("bind:") else c.rsplit(".", 1)[-1]


def cast(c, n):
    return f"{short(c)}.bind((View) bindings[{n}])" if c.startswith("bind:") else f"({short(c)}) bindings[{n}]"


imports = sorted({imp(c) for _, _, c in fields} | {imp(root)})
base_imports = sorted(set(imports) | {"android.view.LayoutInflater", "android.view.View", "android.view.ViewGroup"})
decl = "".join(f"\n  @NonNull\n  public final {short(c)} {f};\n" for f, _, c in fields)
params = "".join(f", {short(c)} {f}" for f, _, c in fields)
assigns = "".join(f"\n    this.{f} = {f};" for f, _, c in fields)
with open(os.path.join(out, cls + ".java"), "w") as w:
    w.write(f"""package com.jallenia.weather.databinding;

{chr(10).join("import " + i + ";" for i in base_imports)}

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/** Base binding for {layout}, with the views the code reads. */
public abstract class {cls} extends ViewDataBinding {{{decl}
  protected {cls}(Object _bindingComponent, View _root, int _localFieldCount{params}) {{
    super(_bindingComponent, _root, _localFieldCount);{assigns}
  }}

  @NonNull
  public static {cls} inflate(@NonNull LayoutInflater inflater) {{
    return ViewDataBinding.<{cls}>inflateInternal(inflater, R.layout.{layout}, null, false, DataBindingUtil.getDefaultComponent());
  }}

  @NonNull
  public static {cls} inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {{
    return ViewDataBinding.<{cls}>inflateInternal(inflater, R.layout.{layout}, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }}

  public static {cls} bind(@NonNull View view) {{
    return ({cls})bind(DataBindingUtil.getDefaultComponent(), view, R.layout.{layout});
  }}
}}
""")
puts = "".join(f"\n        sViewsWithIds.put(R.id.{i}, {n + 1});" for n, (_, i, _) in enumerate(fields))
casts = "".join(f"\n            , {cast(c, n + 1)}" for n, (_, _, c) in enumerate(fields))
impl_imports = sorted({imp(root)} | {imp(c) for _, _, c in fields} | {"android.util.SparseIntArray", "android.view.View"})
with open(os.path.join(out, cls + "Impl.java"), "w") as w:
    w.write(f"""package com.jallenia.weather.databinding;

{chr(10).join("import " + i + ";" for i in impl_imports)}

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/** Binding without variables: setVariable accepts any id, executeBindings only clears the flag. */
public class {cls}Impl extends {cls} {{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {{
        // Slot 0 holds the root; the casts in the private constructor follow this order.
        sViewsWithIds = new SparseIntArray();{puts}
    }}
    @NonNull
    private final {short(root)} rootLayout;

    public {cls}Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {{
        this(bindingComponent, root, mapBindings(bindingComponent, root, {len(fields) + 1}, sIncludes, sViewsWithIds));
    }}
    private {cls}Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {{
        super(bindingComponent, root, 0{casts}
            );
        this.rootLayout = ({short(root)}) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }}

    @Override
    public void invalidateAll() {{
        synchronized(this) {{
                mDirtyFlags = 0x1L;
        }}
        requestRebind();
    }}

    @Override
    public boolean hasPendingBindings() {{
        synchronized(this) {{
            if (mDirtyFlags != 0) {{
                return true;
            }}
        }}
        return false;
    }}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {{
        boolean variableSet = true;
            return variableSet;
    }}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {{
        return false;
    }}

    @Override
    protected void executeBindings() {{
        synchronized(this) {{
            mDirtyFlags = 0;
        }}
    }}
    private  long mDirtyFlags = 0xffffffffffffffffL;
}}
""")
print(cls)

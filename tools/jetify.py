#!/usr/bin/env python3
"""Points served libraries built against the old support library (arouter-api, SmartRefreshLayout 2.x)
at AndroidX, as Android's jetifier does for an app build: their bytecode names android.support
classes, which an AndroidX app does not have. Rewrites the class files' constant pools in place.
Usage: jetify.py CLASS_DIR..."""
import os, struct, sys

MAP = [(b"android/support/v4/app/Fragment", b"androidx/fragment/app/Fragment"),
       (b"android/support/v4/app/", b"androidx/core/app/"),
       (b"android/support/annotation/", b"androidx/annotation/"),
       (b"android/support/design/widget/AppBarLayout", b"com/google/android/material/appbar/AppBarLayout"),
       (b"android/support/design/widget/CoordinatorLayout", b"androidx/coordinatorlayout/widget/CoordinatorLayout"),
       (b"android/support/v4/content/", b"androidx/core/content/"),
       (b"android/support/v4/view/ViewPager", b"androidx/viewpager/widget/ViewPager"),
       (b"android/support/v4/view/", b"androidx/core/view/"),
       (b"android/support/v4/widget/", b"androidx/core/widget/"),
       (b"android/support/v7/widget/RecyclerView", b"androidx/recyclerview/widget/RecyclerView")]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}

def rewrite(data):
    out, i = bytearray(data[:10]), 10
    count = struct.unpack(">H", data[8:10])[0]
    n = 1
    while n < count:
        tag = data[i]
        if tag == 1:
            size = struct.unpack(">H", data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + size]
            for old, new in MAP:
                text = text.replace(old, new)
            out += bytes([1]) + struct.pack(">H", len(text)) + text
            i += 3 + size
        else:
            out += data[i:i + 1 + SIZES[tag]]
            i += 1 + SIZES[tag]
        n += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])

for root in sys.argv[1:]:
    for folder, _, files in os.walk(root):
        for name in files:
            if name.endswith(".class"):
                path = os.path.join(folder, name)
                with open(path, "rb") as f:
                    data = f.read()
                if b"android/support/" in data:
                    with open(path, "wb") as f:
                        f.write(rewrite(data))

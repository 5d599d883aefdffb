// Stand-in for the slot engine: a text label.
package com.bralevo.ngm.uicore.widget.controls;

public class Label extends Labeled {
}

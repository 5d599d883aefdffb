// Stand-in for the slot engine: a widget with a text; the text set is printed.
package com.bralevo.ngm.uicore.widget.controls;

import com.bralevo.ngm.uicore.project.Project;
import com.bralevo.ngm.uicore.widget.Widget;

public class Labeled extends Widget {

    public void setText(String text) {
        Project.print("label " + id + " says " + text);
    }
}

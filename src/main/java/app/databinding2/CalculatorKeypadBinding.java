/*
 * Abstract binding for a calculator keypad that holds final references to nineteen buttons and the
 * constraint layout around them. The twelve digit, double-zero and decimal keys are text buttons,
 * while add, subtract, multiply, divide, equal, clear and cancel are image buttons. A subclass
 * looks up every view and supplies it through the constructor, and because setVariable accepts
 * nothing, the keypad carries no bound data.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CalculatorKeypadBinding extends ViewDataBinding {

    public final AppCompatImageButton buttonAdd;

    public final AppCompatImageButton buttonCancel;

    public final AppCompatImageButton buttonClear;

    public final AppCompatButton buttonDecimal;

    public final AppCompatImageButton buttonDivide;

    public final AppCompatButton buttonDoubleZero;

    public final AppCompatButton buttonEight;

    public final AppCompatImageButton buttonEqual;

    public final AppCompatButton buttonFive;

    public final AppCompatButton buttonFour;

    public final AppCompatImageButton buttonMultiply;

    public final AppCompatButton buttonNine;

    public final AppCompatButton buttonOne;

    public final AppCompatButton buttonSeven;

    public final AppCompatButton buttonSix;

    public final AppCompatImageButton buttonSub;

    public final AppCompatButton buttonThree;

    public final AppCompatButton buttonTwo;

    public final AppCompatButton buttonZero;

    /**
     * Container of all keys; the concrete subclass clears its tag after mapping.
     */
    public final ConstraintLayout keypadLayout;

    /**
     * Parameters run in alphabetical order of field name and end with the layout; a subclass must
     * pass views in exactly this order, since many neighbours share a type and a swapped pair
     * would still compile.
     */
    public CalculatorKeypadBinding(Object _bindingComponent, View _root,
                                      AppCompatImageButton buttonAdd, AppCompatImageButton buttonCancel,
                                      AppCompatImageButton buttonClear, AppCompatButton buttonDecimal,
                                      AppCompatImageButton buttonDivide, AppCompatButton buttonDoubleZero,
                                      AppCompatButton buttonEight, AppCompatImageButton buttonEqual,
                                      AppCompatButton buttonFive, AppCompatButton buttonFour,
                                      AppCompatImageButton buttonMultiply, AppCompatButton buttonNine,
                                      AppCompatButton buttonOne, AppCompatButton buttonSeven,
                                      AppCompatButton buttonSix, AppCompatImageButton buttonSub,
                                      AppCompatButton buttonThree, AppCompatButton buttonTwo,
                                      AppCompatButton buttonZero, ConstraintLayout keypadLayout) {
        // A local field count of 0 means no observable field of this binding is watched.
        super(_bindingComponent, _root, 0);
        this.buttonAdd = buttonAdd;
        this.buttonCancel = buttonCancel;
        this.buttonClear = buttonClear;
        this.buttonDecimal = buttonDecimal;
        this.buttonDivide = buttonDivide;
        this.buttonDoubleZero = buttonDoubleZero;
        this.buttonEight = buttonEight;
        this.buttonEqual = buttonEqual;
        this.buttonFive = buttonFive;
        this.buttonFour = buttonFour;
        this.buttonMultiply = buttonMultiply;
        this.buttonNine = buttonNine;
        this.buttonOne = buttonOne;
        this.buttonSeven = buttonSeven;
        this.buttonSix = buttonSix;
        this.buttonSub = buttonSub;
        this.buttonThree = buttonThree;
        this.buttonTwo = buttonTwo;
        this.buttonZero = buttonZero;
        this.keypadLayout = keypadLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since the keypad declares no variables.
        return false;
    }
}

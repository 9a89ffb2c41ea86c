package app.purchase

import android.widget.TextView
import app.databinding2.OnboardingBinding

/** The onboarding layout's register button (R.id.buttonRegisterKaren), which the binding keeps in its titleText slot. */
val OnboardingBinding.buttonRegisterKaren: TextView get() = titleText

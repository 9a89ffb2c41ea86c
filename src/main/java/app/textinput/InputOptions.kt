package app.textinput

/** The options a text field takes beyond its keyboard; the receipt's number field passes the defaults. */
class InputOptions

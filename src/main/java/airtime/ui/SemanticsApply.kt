package airtime.ui

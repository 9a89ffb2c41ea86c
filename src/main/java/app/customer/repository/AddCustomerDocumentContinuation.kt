package app.customer.repository

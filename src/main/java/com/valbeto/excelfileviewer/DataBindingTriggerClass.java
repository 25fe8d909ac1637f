package com.valbeto.excelfileviewer;

// A class that the data binding compiler will analyze to determine which binders to generate
public class DataBindingTriggerClass {}

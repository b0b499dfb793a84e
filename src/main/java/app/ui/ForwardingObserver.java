/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: onChanged passes each new value to
 * the wrapped function. The kind code is stored, but every branch of onChanged, equals and
 * hashCode reads the same delegate, so two instances with different kinds act alike. Identity
 * comes from the delegate: equals accepts only objects that are both an Observer and a
 * FunctionAdapter and compares their function delegates with j_2.d, and hashCode returns the
 * delegate's hash.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

import we.j_2;

public final class ForwardingObserver implements Observer, FunctionAdapter {
   /**
    * Selector from the constructor; kinds 0 to 11 have their own branches and every other value
    * takes the default, yet each branch uses the delegate.
    */
   public final int kind;
   /**
    * Wrapped function; it decides what onChanged does and how instances compare and hash.
    */
   public final Function1 delegate;

   /**
    * The delegate must be non-null, since onChanged and hashCode call methods on it without a
    * check.
    */
   public ForwardingObserver(Function1 delegate, int kind) {
      this.kind = kind;
      this.delegate = delegate;
   }

   /**
    * Exposes the delegate so that equals, here or in another FunctionAdapter, can compare the
    * wrapped functions rather than the wrapper objects.
    */
   @Override
   public final Function1 getFunctionDelegate() {
      return this.delegate;
   }

   /**
    * LiveData calls this with each dispatched value, and the value is passed on unchanged.
    */
   @Override
   public final void onChanged(Object value) {
      Function1 function;
      // Each case, default included, picks this.delegate; for example, kind 7 and kind 0 both end
      // in delegate.invoke(value).
      switch (this.kind) {
         case 0:
            function = this.delegate;
            break;
         case 1:
            function = this.delegate;
            break;
         case 2:
            function = this.delegate;
            break;
         case 3:
            function = this.delegate;
            break;
         case 4:
            function = this.delegate;
            break;
         case 5:
            function = this.delegate;
            break;
         case 6:
            function = this.delegate;
            break;
         case 7:
            function = this.delegate;
            break;
         case 8:
            function = this.delegate;
            break;
         case 9:
            function = this.delegate;
            break;
         case 10:
            function = this.delegate;
            break;
         case 11:
            function = this.delegate;
            break;
         default:
            function = this.delegate;
      }

      // The function's return value is dropped because onChanged returns void.
      function.invoke(value);
   }

   /**
    * A null other, or any object that is not both an Observer and a FunctionAdapter, gives false,
    * since instanceof is false for null; otherwise the result is j_2.d of the two delegates.
    */
   @Override
   public final boolean equals(Object other) {
      int kind = this.kind;
      boolean result = false;
      // matches turns true only after both instanceof checks pass, so the later cast to
      // FunctionAdapter cannot throw ClassCastException.
      boolean matches = false;
      // Kind 0 keeps the outcome in result while the other branches return directly, but every
      // branch computes the same value, so kind never changes equality.
      if (kind == 0) {
         if (other instanceof Observer) {
            if (other instanceof FunctionAdapter) {
               matches = true;
            } else {
               matches = false;
            }
         }

         if (matches) {
            // The other side's delegate is read through getFunctionDelegate, so a different
            // FunctionAdapter class wrapping the same function can still be compared.
            result = j_2.d(this.delegate, ((FunctionAdapter) other).getFunctionDelegate());
         }

         return result;
      } else if (kind == 1) {
         if (other instanceof Observer) {
            if (other instanceof FunctionAdapter) {
               matches = true;
            } else {
               matches = false;
            }
         }

         if (matches) {
            return j_2.d(this.delegate, ((FunctionAdapter) other).getFunctionDelegate());
         } else {
            return false;
         }
      } else if (kind == 2) {
         if (other instanceof Observer) {
            if (other instanceof FunctionAdapter) {
               matches = true;
            } else {
               matches = false;
            }
         }

         if (matches) {
            return j_2.d(this.delegate, ((FunctionAdapter) other).getFunctionDelegate());
         } else {
            return false;
         }
      } else if (kind == 3) {
         if (other instanceof Observer) {
            if (other instanceof FunctionAdapter) {
               matches = true;
            } else {
               matches = false;
            }
         }

         if (matches) {
            return j_2.d(this.delegate, ((FunctionAdapter) other).getFunctionDelegate());
         } else {
            return false;
         }
      } else if (kind == 4) {
         if (other instanceof Observer) {
            if (other instanceof FunctionAdapter) {
               matches = true;
            } else {
               matches = false;
            }
         }

         if (matches) {
            return j_2.d(this.delegate, ((FunctionAdapter) other).getFunctionDelegate());
         } else {
            return false;
         }
      } else if (kind == 5) {
         if (other instanceof Observer) {
            if (other instanceof FunctionAdapter) {
               matches = true;
            } else {
               matches = false;
            }
         }

         if (matches) {
            return j_2.d(this.delegate, ((FunctionAdapter) other).getFunctionDelegate());
         } else {
            return false;
         }
      } else if (kind == 6) {
         if (other instanceof Observer) {
            if (other instanceof FunctionAdapter) {
               matches = true;
            } else {
               matches = false;
            }
         }

         if (matches) {
            return j_2.d(this.delegate, ((FunctionAdapter) other).getFunctionDelegate());
         } else {
            return false;
         }
      } else if (kind == 7) {
         if (other instanceof Observer) {
            if (other instanceof FunctionAdapter) {
               matches = true;
            } else {
               matches = false;
            }
         }

         if (matches) {
            return j_2.d(this.delegate, ((FunctionAdapter) other).getFunctionDelegate());
         } else {
            return false;
         }
      } else if (kind == 8) {
         if (other instanceof Observer) {
            if (other instanceof FunctionAdapter) {
               matches = true;
            } else {
               matches = false;
            }
         }

         if (matches) {
            return j_2.d(this.delegate, ((FunctionAdapter) other).getFunctionDelegate());
         } else {
            return false;
         }
      } else if (kind == 9) {
         if (other instanceof Observer) {
            if (other instanceof FunctionAdapter) {
               matches = true;
            } else {
               matches = false;
            }
         }

         if (matches) {
            return j_2.d(this.delegate, ((FunctionAdapter) other).getFunctionDelegate());
         } else {
            return false;
         }
      } else if (kind == 10) {
         if (other instanceof Observer) {
            if (other instanceof FunctionAdapter) {
               matches = true;
            } else {
               matches = false;
            }
         }

         if (matches) {
            return j_2.d(this.delegate, ((FunctionAdapter) other).getFunctionDelegate());
         } else {
            return false;
         }
      } else if (kind == 11) {
         if (other instanceof Observer) {
            if (other instanceof FunctionAdapter) {
               matches = true;
            } else {
               matches = false;
            }
         }

         if (matches) {
            return j_2.d(this.delegate, ((FunctionAdapter) other).getFunctionDelegate());
         } else {
            return false;
         }
      } else {
         // Kinds outside 0 to 11 land here and compare exactly like the numbered ones.
         if (other instanceof Observer) {
            if (other instanceof FunctionAdapter) {
               matches = true;
            } else {
               matches = false;
            }
         }

         if (matches) {
            return j_2.d(this.delegate, ((FunctionAdapter) other).getFunctionDelegate());
         } else {
            return false;
         }
      }
   }

   /**
    * Every level of the nested checks picks the same delegate; for example, wrappers of one
    * function with kinds 3 and 9 return the same hash.
    */
   @Override
   public final int hashCode() {
      int kind = this.kind;
      Function1 function;
      if (kind != 0) {
         if (kind != 1) {
            if (kind != 2) {
               if (kind != 3) {
                  if (kind != 4) {
                     if (kind != 5) {
                        if (kind != 6) {
                           if (kind != 7) {
                              if (kind != 8) {
                                 if (kind != 9) {
                                    if (kind != 10) {
                                       if (kind != 11) {
                                          function = this.delegate;
                                       } else {
                                          function = this.delegate;
                                       }
                                    } else {
                                       function = this.delegate;
                                    }
                                 } else {
                                    function = this.delegate;
                                 }
                              } else {
                                 function = this.delegate;
                              }
                           } else {
                              function = this.delegate;
                           }
                        } else {
                           function = this.delegate;
                        }
                     } else {
                        function = this.delegate;
                     }
                  } else {
                     function = this.delegate;
                  }
               } else {
                  function = this.delegate;
               }
            } else {
               function = this.delegate;
            }
         } else {
            function = this.delegate;
         }
      } else {
         function = this.delegate;
      }

      // The hash is taken from the delegate alone, the same object that equals passes to j_2.d.
      return function.hashCode();
   }
}
